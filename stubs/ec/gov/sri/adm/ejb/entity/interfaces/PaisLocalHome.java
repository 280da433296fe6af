/*
 * Stand-in for an application server's country entity bean, which this project can't have: its
 * local home.
 */
package ec.gov.sri.adm.ejb.entity.interfaces;

import javax.ejb.FinderException;

public interface PaisLocalHome {

	PaisLocal findByPrimaryKey(String codigo) throws FinderException;
}
