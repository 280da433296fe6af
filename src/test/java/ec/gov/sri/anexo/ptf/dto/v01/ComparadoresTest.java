/*
 * Checks that AjustePrecioDto, EmpresaDto and ResumenOperaciones each act as the Comparator of
 * their own rows, through a fresh instance passed to List.sort.
 */
package ec.gov.sri.anexo.ptf.dto.v01;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ComparadoresTest {

	@Test
	@SuppressWarnings("unchecked")
	void ordenaLasFilasDelTalon() {
		List<AjustePrecioDto> ajustes = new ArrayList<>(List.of(new AjustePrecioDto("c", null, 7), new AjustePrecioDto("a", null, 3)));
		ajustes.sort(new AjustePrecioDto());
		// After sorting, the row whose code is 3 comes first, although it was added second.
		assertEquals(3, ajustes.get(0).getCodigo());

		List<EmpresaDto> empresas = new ArrayList<>(List.of(new EmpresaDto("beta", "2", "EC", ""), new EmpresaDto("Zeta", "1", "EC", "")));
		empresas.sort(new EmpresaDto());
		assertEquals("Zeta", empresas.get(0).getNombreDenominacion());

		ResumenOperaciones r401 = new ResumenOperaciones();
		r401.setCodigoTipoOperacion(401);
		ResumenOperaciones r101 = new ResumenOperaciones();
		r101.setCodigoTipoOperacion(101);
		List<ResumenOperaciones> resumen = new ArrayList<>(List.of(r401, r101));
		// Summary rows are ordered by operation-type code, so 101 comes before 401 whatever the
		// input order.
		resumen.sort(new ResumenOperaciones());
		assertEquals(List.of(r101, r401), resumen);
	}
}
