package ec.gov.sri.anexo.ptf.servicios;

import ec.gov.sri.anexo.ptf.entity.MetodoPlenaCompetencia;

import javax.sql.DataSource;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Reads the catalog of arm's-length methods.
 */
public class ServicioMetodoPlenaCompetencia {
	
	private JdbcTemplate jdbcTemplate;
	
	public void setDataSource(DataSource dataSource) {
		this.jdbcTemplate = new JdbcTemplate(dataSource);
	}
	
	/**
	 * Throws EmptyResultDataAccessException when the code is not in the catalog.
	 */
	public MetodoPlenaCompetencia buscarMetodoPlenaCompetencia(int codigo){
		return jdbcTemplate.queryForObject("SELECT nombre FROM metodo_plena_competencia WHERE codigo = ?",
				new BeanPropertyRowMapper<MetodoPlenaCompetencia>(MetodoPlenaCompetencia.class), codigo);
	}
}
