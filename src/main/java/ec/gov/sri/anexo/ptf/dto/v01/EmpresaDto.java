/*
 * Describes a related company by name, identification, country code and country description,
 * filled by the four-argument constructor or by setters. It also acts as a comparator that sorts
 * companies by name, so any instance, even an empty one, can be handed to a sort call.
 */
package ec.gov.sri.anexo.ptf.dto.v01;

import java.util.Comparator;

public class EmpresaDto  implements Comparator<EmpresaDto> {
    private String nombreDenominacion;
    private String identificacion;
    private String codigoPais;
    private String descripcionPais;
    public EmpresaDto() {
    }

    public EmpresaDto(String pnombreDenominacion, String pidentificacion, String pcodigoPais, String pdescripcionPais){
        this.nombreDenominacion = pnombreDenominacion;
        this.identificacion = pidentificacion;
        this.codigoPais = pcodigoPais;
        this.descripcionPais = pdescripcionPais;
    }


    public String getNombreDenominacion() {
        return nombreDenominacion;
    }

    public void setNombreDenominacion(String nombreDenominacion) {
        this.nombreDenominacion = nombreDenominacion;
    }

    public String getIdentificacion() {
        return identificacion;
    }

    public void setIdentificacion(String identificacion) {
        this.identificacion = identificacion;
    }

    public String getCodigoPais() {
        return codigoPais;
    }

    public void setCodigoPais(String codigoPais) {
        this.codigoPais = codigoPais;
    }

    @Override
    public int compare(EmpresaDto o1, EmpresaDto o2) {

        // String.compareTo is case-sensitive: "Zeta" sorts before "alfa" because uppercase letters
        // have lower character codes. A null name in o1 throws NullPointerException.
        return o1.getNombreDenominacion().compareTo(o2.getNombreDenominacion());
    }

    public String getDescripcionPais() {
        return descripcionPais;
    }

    public void setDescripcionPais(String descripcionPais) {
        this.descripcionPais = descripcionPais;
    }
}
