/*
 * Exercises ConstructorTalon on XML fragments written by two helpers. construir fills the header,
 * totals and rows of a Talon, setOperaciones sums and groups operations, and setEmpresas lists
 * related companies. The expected descriptions are catalog names and Spanish country names. The
 * tests also pin that a failing batch leaves the Talon as it was, while a successful batch
 * replaces its earlier content.
 */
package ec.gov.sri.anexo.ptf.contructorTalon.v01;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import ec.gov.sri.anexo.ptf.dto.v01.AjustePrecioDto;
import ec.gov.sri.anexo.ptf.dto.v01.EmpresaDto;
import ec.gov.sri.anexo.ptf.dto.v01.ResumenOperaciones;
import ec.gov.sri.anexo.ptf.dto.v01.Talon;
import ec.gov.sri.anexo.servicios.ServicioXML;
import ec.gov.sri.rig.exception.ExcepcionServicio;

import java.util.List;

import org.junit.jupiter.api.Test;

class ConstructorTalonTest {

	/**
	 * A null metodo or ajuste leaves that element out, and utilizaMetodo is always S.
	 */
	private static String operacion(String tipo, int codigo, String metodo, String ajuste, int valor, long numero) {
		return "<operacion><tipoOperacion>" + tipo + "</tipoOperacion><codTipoOperacion>" + codigo
				+ "</codTipoOperacion><utilizaMetodo>S</utilizaMetodo>"
				+ (metodo == null ? "" : "<metPlenaComp>" + metodo + "</metPlenaComp>")
				+ (ajuste == null ? "" : "<ajustePtf>" + ajuste + "</ajustePtf>")
				+ "<valor>" + valor + "</valor><numOperac>" + numero + "</numOperac></operacion>";
	}

	private static String empresa(String nombre, String id, String pais) {
		return "<empresa><denominacion>" + nombre + "</denominacion><identificacionTributaria>" + id
				+ "</identificacionTributaria><codigoPais>" + pais + "</codigoPais></empresa>";
	}

	@Test
	void construyeElTalonDeUnaDeclaracion() {
		Talon talon = new Talon();
		ConstructorTalon.construir(talon, "1790011223001", "Importadora S.A.", 2025, "GENERADO",
				List.of(operacion("1", 101, "1", null, 800, 2)).iterator(),
				List.of(empresa("Andes LLC", "A1", "US")).iterator(), new ServicioXML());
		assertEquals("1790011223001", talon.getRuc());
		assertEquals("Importadora S.A.", talon.getRazonSocial());
		assertEquals(2025, talon.getPeriodoFiscal());
		assertEquals("GENERADO", talon.getEstado());
		assertEquals(800, talon.getSumaTotalIngreso());
		assertEquals("Venta de bienes", talon.getResumenOperaciones().get(0).getDescripcionTipoOperacion());
		assertEquals("Estados Unidos", talon.getEmpresasRelacionadas().get(0).getDescripcionPais());
	}

	@Test
	void resumeLasOperaciones() {
		Talon talon = new Talon();
		ConstructorTalon.setOperaciones(talon, List.of(
				operacion("1", 101, "2", "100", 1000, 2),
				operacion("2", 201, "2", "50", 400, 1),
				operacion("1", 101, "1", null, 500, 3),
				operacion("3", 301, null, "20", 300, 1),
				operacion("4", 401, "1", "30", 200, 1)).iterator(), new ServicioXML());
		// Type 1 adds to income (1000 + 500 = 1500), type 2 to expenses (400), type 3 to assets
		// (300) and type 4 to liabilities (200); together they give 2400.
		assertEquals(1500, talon.getSumaTotalIngreso());
		assertEquals(400, talon.getSumaTotalEgreso());
		assertEquals(300, talon.getSumaTotalActivo());
		assertEquals(200, talon.getSumaTotalPasivo());
		assertEquals(2400, talon.getSumaTotales());
		// Operations count numOperac, not fragments: 2 + 1 + 3 + 1 + 1 = 8. The adjustment total
		// is 100 + 50 + 20 + 30 = 200, and it includes the operation that has no method.
		assertEquals(8, talon.getSumaTotalOperaciones());
		assertEquals(200, talon.getSumaTotalAjuste());

		List<ResumenOperaciones> resumen = talon.getResumenOperaciones();
		assertEquals(4, resumen.size());
		assertEquals(101, resumen.get(0).getCodigoTipoOperacion());
		assertEquals("Venta de bienes", resumen.get(0).getDescripcionTipoOperacion());
		assertEquals(1500, resumen.get(0).getTotalIngreso());
		assertEquals(5, resumen.get(0).getNumeroOperaciones());
		assertEquals("Préstamos recibidos", resumen.get(3).getDescripcionTipoOperacion());

		List<AjustePrecioDto> ajustes = talon.getAjustesPrecios();
		// Adjustments are grouped by method: method 2 gives 100 + 50 = 150, method 1 gives only
		// the 30 of the type 4 operation, and the 20 without a method makes no row.
		assertEquals(2, ajustes.size());
		assertEquals("Precio de reventa", ajustes.get(0).getDescripcionAjustMetPlena());
		assertEquals(150, ajustes.get(0).getMonto().intValue());
		assertEquals("Precio comparable no controlado", ajustes.get(1).getDescripcionAjustMetPlena());
		assertEquals(30, ajustes.get(1).getMonto().intValue());

		// The unreadable second fragment makes the call throw, and the asserts below show that the
		// sums and rows from the earlier call survive.
		assertThrows(ExcepcionServicio.class, () -> ConstructorTalon.setOperaciones(talon,
				List.of(operacion("1", 101, "2", "5", 9, 1), "<operacion>").iterator(), new ServicioXML()));
		assertEquals(1500, talon.getSumaTotalIngreso());
		assertEquals(200, talon.getSumaTotalAjuste());
		assertEquals(4, talon.getResumenOperaciones().size());

		String sinNumero = "<numOperac>1</numOperac>";
		ConstructorTalon.setOperaciones(talon, List.of(operacion("1", 101, "1", null, 7, 1).replace(sinNumero, ""),
				operacion("1", 101, "1", null, 3, 4), operacion("2", 201, "1", null, 5, 2),
				operacion("2", 201, "1", null, 2, 1).replace(sinNumero, "")).iterator(), new ServicioXML());
		// A fragment without numOperac adds nothing to the count: code 101 gets 0 + 4 and code 201
		// gets 2 + 0. The total of 6 replaces the earlier 8 rather than adding to it.
		assertEquals(4, talon.getResumenOperaciones().get(0).getNumeroOperaciones());
		assertEquals(2, talon.getResumenOperaciones().get(1).getNumeroOperaciones());
		assertEquals(6, talon.getSumaTotalOperaciones());
	}

	@Test
	void listaLasEmpresasRelacionadas() {
		Talon talon = new Talon();
		ConstructorTalon.setEmpresas(talon, List.of(empresa("Andes LLC", "A1", "US"), empresa("Pacífico S.A.", "P1", "ZZ"),
				empresa("Andes LLC", "A2", "EC")).iterator(), new ServicioXML());
		List<EmpresaDto> empresas = talon.getEmpresasRelacionadas();
		// The second Andes LLC entry, with identification A2 and country EC, gives no row, so
		// three fragments yield two companies.
		assertEquals(2, empresas.size());
		assertEquals("A1", empresas.get(0).getIdentificacion());
		assertEquals("Estados Unidos", empresas.get(0).getDescripcionPais());
		assertEquals("ZZ", empresas.get(1).getCodigoPais());
		// ZZ is not a known country code, yet the company stays listed with its code and an empty
		// description.
		assertEquals("", empresas.get(1).getDescripcionPais());
	}
}
