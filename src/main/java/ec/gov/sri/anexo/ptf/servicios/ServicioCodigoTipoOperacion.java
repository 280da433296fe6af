package ec.gov.sri.anexo.ptf.servicios;

import ec.gov.sri.anexo.ptf.entity.CodigoTipoOperacion;

import javax.sql.DataSource;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Reads the catalog of operation types.
 */
public class ServicioCodigoTipoOperacion {
	
	private JdbcTemplate jdbcTemplate;
	
	public void setDataSource(DataSource dataSource) {
		this.jdbcTemplate = new JdbcTemplate(dataSource);
	}
	
	/**
	 * Throws EmptyResultDataAccessException when the code is not in the catalog.
	 */
	public CodigoTipoOperacion buscarCodigoTipoOperacion(int codigo){
		return jdbcTemplate.queryForObject("SELECT nombre FROM codigo_tipo_operacion WHERE codigo = ?",
				new BeanPropertyRowMapper<CodigoTipoOperacion>(CodigoTipoOperacion.class), codigo);
	}
}
