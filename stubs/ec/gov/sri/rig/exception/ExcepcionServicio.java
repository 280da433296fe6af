/*
 * Stand-in for the maker's shared service exception, which this project can't have.
 */
package ec.gov.sri.rig.exception;

public class ExcepcionServicio extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public ExcepcionServicio() {
		super();
	}
}
