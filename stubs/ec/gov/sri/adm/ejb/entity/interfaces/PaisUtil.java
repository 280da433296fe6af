/*
 * Stand-in for an application server's country entity bean, which this project can't have: in
 * place of the JNDI look-up it gives a home that resolves ISO 3166 country codes through
 * java.util.Locale, with the Spanish name as the description.
 */
package ec.gov.sri.adm.ejb.entity.interfaces;

import java.util.Arrays;
import java.util.Locale;

import javax.ejb.ObjectNotFoundException;
import javax.naming.NamingException;

public class PaisUtil {

	private static final Locale ESPANOL = new Locale("es");

	public static PaisLocalHome getLocalHome() throws NamingException {
		return codigo -> {
			if (!Arrays.asList(Locale.getISOCountries()).contains(codigo)) {
				throw new ObjectNotFoundException("País no encontrado: " + codigo);
			}
			String descripcion = new Locale("", codigo).getDisplayCountry(ESPANOL);
			return () -> descripcion;
		};
	}
}
