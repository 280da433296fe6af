package ec.gov.sri.anexo.ptf.entity;

/**
 * A row of the catalog of operation types.
 */
public class CodigoTipoOperacion {
	
	private String nombre;
	
	public String getNombre() {
		return nombre;
	}
	
	public void setNombre(String nombre) {
		this.nombre = nombre;
	}
}
