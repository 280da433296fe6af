/*
 * Stand-in for the maker's shared finding of an analysis, which this project can't have: it keeps
 * its message and whether it is an error.
 */
package ec.gov.sri.analisis;

public class Critica {

	private final String mensaje;
	private final boolean error;

	public Critica(String mensaje, boolean error) {
		this.mensaje = mensaje;
		this.error = error;
	}

	public String getMensaje() {
		return mensaje;
	}

	public boolean isError() {
		return error;
	}
}
