/*
 * Stand-in for the maker's shared factory of findings, which this project can't have.
 */
package ec.gov.sri.analisis;

public class CriticaUtil {

	public static Critica crearCriticaError(String mensaje) {
		return new Critica(mensaje, true);
	}
}
