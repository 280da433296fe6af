/*
 * Reads the period and two files of XML fragments from the arguments. It has
 * ConstructorTalon.construir fill a Talon from iterators over those lines, then prints the header,
 * the totals and one line for each operation-type summary, price adjustment and related company.
 * The operation lines are then read again one by one with the same ServicioXML, and each is
 * checked by ValidadorOperacionesDelExterior for the same period, so the list must be kept after
 * the build.
 */
import ec.gov.sri.analisis.Critica;
import ec.gov.sri.anexo.preciosTransferencias.v01.OperacionType;
import ec.gov.sri.anexo.ptf.analisis.validadores.v01.ValidadorOperacionesDelExterior;
import ec.gov.sri.anexo.ptf.contructorTalon.v01.ConstructorTalon;
import ec.gov.sri.anexo.ptf.dto.v01.AjustePrecioDto;
import ec.gov.sri.anexo.ptf.dto.v01.EmpresaDto;
import ec.gov.sri.anexo.ptf.dto.v01.ResumenOperaciones;
import ec.gov.sri.anexo.ptf.dto.v01.Talon;
import ec.gov.sri.anexo.servicios.ServicioXML;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

/**
 * Builds the slip of a declaration and validates its operations.
 * Arguments: RUC, razón social, periodo fiscal, a file of operation fragments and a file of
 * company fragments, one fragment a line.
 */
public class EjemploTalon {

	public static void main(String[] args) throws Exception {
		// With fewer than five arguments this line or one of the next two throws
		// ArrayIndexOutOfBoundsException, and a non-numeric period throws NumberFormatException
		// before any file is read.
		int periodo = Integer.parseInt(args[2]);
		List<String> operaciones = Files.readAllLines(Path.of(args[3]));
		List<String> empresas = Files.readAllLines(Path.of(args[4]));
		// One instance serves both the build and the validation loop, so its cache holds a single
		// JAXB context for the operations' context path.
		ServicioXML servicioXML = new ServicioXML();
		Talon talon = new Talon();
		ConstructorTalon.construir(talon, args[0], args[1], periodo, "GENERADO",
				operaciones.iterator(), empresas.iterator(), servicioXML);

		System.out.println("RUC: " + talon.getRuc() + "  Razón social: " + talon.getRazonSocial()
				+ "  Periodo: " + talon.getPeriodoFiscal() + "  Estado: " + talon.getEstado());
		System.out.println("Ingresos: " + talon.getSumaTotalIngreso() + "  Egresos: " + talon.getSumaTotalEgreso()
				+ "  Activos: " + talon.getSumaTotalActivo() + "  Pasivos: " + talon.getSumaTotalPasivo());
		System.out.println("Suma de totales: " + talon.getSumaTotales() + "  Operaciones: "
				+ talon.getSumaTotalOperaciones() + "  Ajuste total: " + talon.getSumaTotalAjuste());
		for (ResumenOperaciones r : talon.getResumenOperaciones()) {
			System.out.println("Tipo " + r.getCodigoTipoOperacion() + " " + r.getDescripcionTipoOperacion()
					+ ": operaciones " + r.getNumeroOperaciones() + ", ingreso " + r.getTotalIngreso()
					+ ", egreso " + r.getTotalEgreso() + ", activo " + r.getTotalActivo()
					+ ", pasivo " + r.getTotalPasivo());
		}
		for (AjustePrecioDto a : talon.getAjustesPrecios()) {
			System.out.println("Ajuste método " + a.getCodigo() + " " + a.getDescripcionAjustMetPlena() + ": " + a.getMonto());
		}
		for (EmpresaDto e : talon.getEmpresasRelacionadas()) {
			System.out.println("Empresa " + e.getNombreDenominacion() + " (" + e.getIdentificacion() + "), "
					+ e.getCodigoPais() + " " + e.getDescripcionPais());
		}

		ValidadorOperacionesDelExterior validador = new ValidadorOperacionesDelExterior();
		// Counting from 1 in the message makes the number match the line of the operations file
		// that the fragment came from.
		for (int i = 0; i < operaciones.size(); i++) {
			OperacionType operacion = (OperacionType) servicioXML.unmarshall(
					"ec.gov.sri.anexo.preciosTransferencias.v01", operaciones.get(i), OperacionType.class);
			for (Critica critica : validador.validar(periodo, operacion)) {
				// The validator's tests show that messages start with a space, so trim keeps the
				// output aligned after the colon.
				System.out.println("Operación " + (i + 1) + ": " + critica.getMensaje().trim());
			}
		}
	}
}
