/*
 * Checks ValidadorOperacionesDelExterior by comparing the messages of the findings it returns.
 * Each operation is built from XML text with code 101 and value 10 and is validated for period
 * 2025. The cases cover which operation types require utilizaMetodo to be S, which method fields
 * are demanded with S and refused with N, and when the adjustment amount is required.
 */
package ec.gov.sri.anexo.ptf.analisis.validadores.v01;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ec.gov.sri.analisis.Critica;
import ec.gov.sri.anexo.preciosTransferencias.v01.OperacionType;
import ec.gov.sri.anexo.servicios.ServicioXML;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class ValidadorOperacionesDelExteriorTest {

	/**
	 * These are the three method fields that are expected together when utilizaMetodo is S.
	 */
	private static final String METODO = "<metPlenaComp>1</metPlenaComp><margenObt>4</margenObt><porcentMargen>4</porcentMargen>";

	private static List<String> validar(String tipo, String utilizaMetodo, String resto) {
		OperacionType operacion = (OperacionType) new ServicioXML().unmarshall("ec.gov.sri.anexo.preciosTransferencias.v01",
				"<operacion><tipoOperacion>" + tipo + "</tipoOperacion><codTipoOperacion>101</codTipoOperacion><utilizaMetodo>"
						+ utilizaMetodo + "</utilizaMetodo>" + resto + "<valor>10</valor></operacion>", OperacionType.class);
		// Every finding must be an error; peek runs that assertion as collect walks the stream,
		// before the messages are returned.
		return new ValidadorOperacionesDelExterior().validar(2025, operacion).stream()
				.peek(c -> assertTrue(c.isError())).map(Critica::getMensaje).collect(Collectors.toList());
	}

	@Test
	void unaOperacionCoherenteNoTieneCriticas() {
		assertEquals(List.of(), validar("1", "S", "<cumplePlenaComp>S</cumplePlenaComp>" + METODO));
		assertEquals(List.of(), validar("3", "N", ""));
	}

	@Test
	void utilizaMetodoSegunElTipoDeOperacion() {
		List<String> criticas = validar("2", "N", "");
		assertEquals(1, criticas.size());
		assertTrue(criticas.get(0).contains("debe tener el valor S cuando"));
		criticas = validar("4", "", "");
		assertEquals(1, criticas.size());
		assertTrue(criticas.get(0).contains("debe tener el valor S o N"));
		assertEquals(List.of(), validar("4", "S", "<cumplePlenaComp>S</cumplePlenaComp>" + METODO));
	}

	@Test
	void camposDelMetodoRequeridosConSYSobrantesConN() {
		List<String> criticas = validar("1", "S", "<ajustePtf>5</ajustePtf>");
		// There are four findings: cumplePlenaComp and the three method fields are missing, while
		// ajustePtf draws no finding on its own.
		assertEquals(4, criticas.size());
		assertTrue(criticas.stream().allMatch(m -> m.contains("es requerido") || m.contains("debe ser SI(S) o NO(N)")));
		criticas = validar("3", "N", "<cumplePlenaComp>S</cumplePlenaComp>" + METODO);
		assertEquals(4, criticas.size());
		assertTrue(criticas.stream().allMatch(m -> m.contains("no es requerido")));
	}

	@Test
	void ajusteRequeridoSoloSiNoCumple() {
		// Messages are compared whole, leading space included; with cumplePlenaComp N the amount
		// is the only thing missing.
		assertEquals(List.of(" El campo 'Monto de ajuste por precios de tranferencia' es requerido."),
				validar("1", "S", "<cumplePlenaComp>N</cumplePlenaComp>" + METODO));
		assertEquals(List.of(" El campo 'Monto de ajuste por precios de tranferencia' no es requerido."),
				validar("1", "S", "<cumplePlenaComp>S</cumplePlenaComp>" + METODO + "<ajustePtf>5</ajustePtf>"));
	}
}
