/*
 * Holds one load-log entry: the period as both a numeric code and text, a record count, the load
 * state, a sequence string, an informant key, a year and a load date. It has no logic, and every
 * field starts null and keeps whatever its setter last received.
 */
package ec.gov.sri.anexo.ptf.dto.v01;

import java.util.Date;

public class BitacoraDto {

    /**
     * Boxed Integer, Long and Date fields let null stand for a value not yet filled, where
     * primitives would default to zero.
     */
    private Integer periodoCodigo;
    private String  periodo;
    private Long    numeroRegistros;
    private String  estadoCarga;
    private String secuencial;
    private String informanteFk;
    private Integer anio;
    /**
     * The Date is stored and returned as the same mutable object, so changing it from either side
     * alters this entry.
     */
    private Date fechaCarga;

    public Integer getAnio() {
        return anio;
    }

    public void setAnio(Integer anio) {
        this.anio = anio;
    }

    public Date getFechaCarga() {
        return fechaCarga;
    }

    public void setFechaCarga(Date fechaCarga) {
        this.fechaCarga = fechaCarga;
    }

    public String getEstadoCarga() {
        return estadoCarga;
    }

    public void setEstadoCarga(String estadoCarga) {
        this.estadoCarga = estadoCarga;
    }

    public Long getNumeroRegistros() {
        return numeroRegistros;
    }

    public void setNumeroRegistros(Long numeroRegistros) {
        this.numeroRegistros = numeroRegistros;
    }

    public String getPeriodo() {
        return periodo;
    }

    public void setPeriodo(String periodo) {
        this.periodo = periodo;
    }

    public String getSecuencial() {
        return secuencial;
    }

    public void setSecuencial(String secuencial) {
        this.secuencial = secuencial;
    }

    public String getInformanteFk() {
        return informanteFk;
    }

    public void setInformanteFk(String informanteFk) {
        this.informanteFk = informanteFk;
    }

    public Integer getPeriodoCodigo() {
        return periodoCodigo;
    }

    public void setPeriodoCodigo(Integer periodoCodigo) {
        this.periodoCodigo = periodoCodigo;
    }
}
