/*
 * Stand-in for the maker's shared base class of a declaration's slip, which this project can't
 * have.
 */
package ec.gov.sri.anexo.servicios.utils;

import java.io.Serializable;

public class TalonBase implements Serializable {

	private static final long serialVersionUID = 1L;
}
