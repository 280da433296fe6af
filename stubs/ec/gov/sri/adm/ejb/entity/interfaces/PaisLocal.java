/*
 * Stand-in for an application server's country entity bean, which this project can't have: its
 * local interface.
 */
package ec.gov.sri.adm.ejb.entity.interfaces;

public interface PaisLocal {

	String getDescripcion();
}
