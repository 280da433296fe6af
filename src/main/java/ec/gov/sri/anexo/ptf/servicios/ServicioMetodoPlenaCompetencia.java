package ec.gov.sri.anexo.ptf.servicios;

import ec.gov.sri.anexo.ptf.entity.MetodoPlenaCompetencia;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

/**
 * Reads the catalog of arm's-length methods.
 */
public class ServicioMetodoPlenaCompetencia extends JdbcDaoSupport {
	
	/**
	 * Throws EmptyResultDataAccessException when the code is not in the catalog.
	 */
	public MetodoPlenaCompetencia buscarMetodoPlenaCompetencia(int codigo){
		return getJdbcTemplate().queryForObject("SELECT nombre FROM metodo_plena_competencia WHERE codigo = ?",
				new BeanPropertyRowMapper<MetodoPlenaCompetencia>(MetodoPlenaCompetencia.class), codigo);
	}
}
