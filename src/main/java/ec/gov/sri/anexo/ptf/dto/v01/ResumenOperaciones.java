/*
 * Summarizes the operations of one type within a month: the number of operations, the income,
 * expense, asset and liability totals, and the type's code and description. Its compare method
 * lets a list of these summaries be sorted by type code. The totals are boxed Double values, so an
 * unset total reads as null rather than 0.
 */
package ec.gov.sri.anexo.ptf.dto.v01;

import java.util.Comparator;

/**
 * Because the Comparator is raw, compare takes Object arguments and casts them itself.
 */
public class ResumenOperaciones implements Comparator{
	private Integer mes;
	private Long numeroOperaciones;
	private Double totalIngreso;
	private Double totalEgreso;
	private Double totalActivo;
	private Double totalPasivo;
    private Integer codigoTipoOperacion;
    private String descripcionTipoOperacion;


	public String getDescripcionTipoOperacion() {
		return descripcionTipoOperacion;
	}
	public void setDescripcionTipoOperacion(String descripcionTipoOperacion) {
		this.descripcionTipoOperacion = descripcionTipoOperacion;
	}
	public Integer getMes() {
		return mes;
	}
	public void setMes(Integer mes) {
		this.mes = mes;
	}
	public Long getNumeroOperaciones() {
		return numeroOperaciones;
	}
	public void setNumeroOperaciones(Long numeroOperaciones) {
		this.numeroOperaciones = numeroOperaciones;
	}
	public Double getTotalIngreso() {
		return totalIngreso;
	}
	public void setTotalIngreso(Double totalIngreso) {
		this.totalIngreso = totalIngreso;
	}
	public Double getTotalEgreso() {
		return totalEgreso;
	}
	public void setTotalEgreso(Double totalEgreso) {
		this.totalEgreso = totalEgreso;
	}
	public Double getTotalActivo() {
		return totalActivo;
	}
	public void setTotalActivo(Double totalActivo) {
		this.totalActivo = totalActivo;
	}
	public Double getTotalPasivo() {
		return totalPasivo;
	}
	public void setTotalPasivo(Double totalPasivo) {
		this.totalPasivo = totalPasivo;
	}
	public Integer getCodigoTipoOperacion() {
		return codigoTipoOperacion;
	}
	public void setCodigoTipoOperacion(Integer codigoTipoOperacion) {
		this.codigoTipoOperacion = codigoTipoOperacion;
	}


	@Override
	public int compare(Object o1, Object o2) {
		// Passing anything other than a ResumenOperaciones throws ClassCastException here.
		ResumenOperaciones dto1 = (ResumenOperaciones) o1;
		ResumenOperaciones dto2 = (ResumenOperaciones) o2;
		// Integer.compareTo sorts ascending by type code, e.g. 2 before 7. A null code in o1
		// throws NullPointerException.
		return dto1.getCodigoTipoOperacion().compareTo(dto2.getCodigoTipoOperacion());
	}
}
