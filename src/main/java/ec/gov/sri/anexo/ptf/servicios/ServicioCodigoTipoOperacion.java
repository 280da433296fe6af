package ec.gov.sri.anexo.ptf.servicios;

import ec.gov.sri.anexo.ptf.entity.CodigoTipoOperacion;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

/**
 * Reads the catalog of operation types.
 */
public class ServicioCodigoTipoOperacion extends JdbcDaoSupport {
	
	/**
	 * Throws EmptyResultDataAccessException when the code is not in the catalog.
	 */
	public CodigoTipoOperacion buscarCodigoTipoOperacion(int codigo){
		return getJdbcTemplate().queryForObject("SELECT nombre FROM codigo_tipo_operacion WHERE codigo = ?",
				new BeanPropertyRowMapper<CodigoTipoOperacion>(CodigoTipoOperacion.class), codigo);
	}
}
