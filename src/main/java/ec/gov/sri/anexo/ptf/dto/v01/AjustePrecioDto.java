/*
 * Carries one price adjustment: a description, a BigDecimal amount and an integer code, set
 * through the full constructor or through the empty one and setters. It also acts as its own
 * comparator that orders adjustments by code, so any instance can be passed as the Comparator when
 * sorting a list.
 */
package ec.gov.sri.anexo.ptf.dto.v01;

import java.math.BigDecimal;
import java.util.Comparator;

public class AjustePrecioDto  implements Comparator<AjustePrecioDto> {
    private String descripcionAjustMetPlena;
    private BigDecimal monto;
    private int codigo;

    public AjustePrecioDto(String pdescripcionAjustMetPlena, BigDecimal pmonto, int pCodigo){
        this.descripcionAjustMetPlena = pdescripcionAjustMetPlena;
        this.monto = pmonto;
        this.codigo = pCodigo;
    }
    public AjustePrecioDto(){

    }
    public String getDescripcionAjustMetPlena() {
        return this.descripcionAjustMetPlena;
    }

    public void setDescripcionAjustMetPlena(String pdescripcionAjustMetPlena) {
        this.descripcionAjustMetPlena = pdescripcionAjustMetPlena;
    }

    public BigDecimal getMonto() {
        return this.monto;
    }

    public void setMonto(BigDecimal pmonto) {
        this.monto = pmonto;
    }

    public int getCodigo() {
        return codigo;
    }

    public void setCodigo(int codigo) {
        this.codigo = codigo;
    }

    @Override
    public int compare(AjustePrecioDto o1, AjustePrecioDto o2) {
        // Orders ascending by code using subtraction, e.g. codes 3 and 5 give -2, so 3 sorts
        // first.
        return o1.getCodigo()-o2.getCodigo();
    }
}
