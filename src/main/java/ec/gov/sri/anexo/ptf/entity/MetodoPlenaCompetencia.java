package ec.gov.sri.anexo.ptf.entity;

/**
 * A row of the catalog of arm's-length methods.
 */
public class MetodoPlenaCompetencia {
	
	private String nombre;
	
	public String getNombre() {
		return nombre;
	}
	
	public void setNombre(String nombre) {
		this.nombre = nombre;
	}
}
