/*
 * Gathers the data for one taxpayer's summary slip: identity and fiscal period, state, several
 * difference totals, grand sums across operations, and three lists. The lists hold the monthly
 * operation summaries, the price adjustments and the related companies. Nothing here computes the
 * sums. Callers set each total and each list, and the class never checks that a total matches its
 * list.
 */
package ec.gov.sri.anexo.ptf.dto.v01;

import ec.gov.sri.anexo.servicios.utils.TalonBase;

import java.util.List;

public class Talon extends TalonBase {

	/**
	 * When instances go through Java serialization, this constant must match the one recorded in
	 * stored objects. Changing it makes instances written under the old value unreadable.
	 */
	private static final long serialVersionUID = -3963162280241386074L;

	private String ruc;
	private String razonSocial;
	/**
	 * Because this is a primitive int, an unset fiscal period reads as 0 rather than null.
	 */
	private int periodoFiscal;
	private String estado;
	/**
	 * All totals are primitive doubles that default to 0.0 and use binary floating point, so a sum
	 * such as 0.1 + 0.2 yields 0.30000000000000004. Round them when displaying or comparing.
	 */
	private double totalDiferenciaPeriodosFiscalesAnteriores;
	private double totalDiferenciaPeriodosFiscalesAnterioresImputableActual;
	private double totalDiferenciaPeriodoActual;
	private double totalDiferenciaImputable;
	private double sumaTotales;
	private double sumaTotalOperaciones;
	private double sumaTotalIngreso;
	private double sumaTotalEgreso;
	private double sumaTotalActivo;
	private double sumaTotalPasivo;
	/**
	 * This is a double even though each AjustePrecioDto amount is a BigDecimal, so a caller
	 * totaling the adjustments must convert them, e.g. with doubleValue().
	 */
	private double sumaTotalAjuste;
	/**
	 * Each element type offers a compare method, so these lists can be sorted with an instance of
	 * that type as the Comparator. Operation summaries sort by type code, adjustments by code and
	 * companies by name.
	 */
	private List<ResumenOperaciones>resumenOperaciones;
	private List<AjustePrecioDto>ajustesPrecios;
	private List<EmpresaDto>empresasRelacionadas;


	public double getSumaTotalActivo() {
		return sumaTotalActivo;
	}

	public void setSumaTotalActivo(double sumaTotalActivo) {
		this.sumaTotalActivo = sumaTotalActivo;
	}

	public double getSumaTotalPasivo() {
		return sumaTotalPasivo;
	}

	public void setSumaTotalPasivo(double sumaTotalPasivo) {
		this.sumaTotalPasivo = sumaTotalPasivo;
	}

	/**
	 * @return the ruc
	 */
	public String getRuc() {
		return ruc;
	}

	/**
	 * @param ruc the ruc to set
	 */
	public void setRuc(String ruc) {
		this.ruc = ruc;
	}

	/**
	 * @return the razonSocial
	 */
	public String getRazonSocial() {
		return razonSocial;
	}

	/**
	 * @param razonSocial the razonSocial to set
	 */
	public void setRazonSocial(String razonSocial) {
		this.razonSocial = razonSocial;
	}

	/**
	 * @return the periodoFiscal
	 */
	public int getPeriodoFiscal() {
		return periodoFiscal;
	}

	/**
	 * @param periodoFiscal the periodoFiscal to set
	 */
	public void setPeriodoFiscal(int periodoFiscal) {
		this.periodoFiscal = periodoFiscal;
	}

	/**
	 * @return the estado
	 */
	public String getEstado() {
		return estado;
	}

	/**
	 * @param estado the estado to set
	 */
	public void setEstado(String estado) {
		this.estado = estado;
	}

	/**
	 * @return the totalDiferenciaPeriodosFiscalesAnteriores
	 */
	public double getTotalDiferenciaPeriodosFiscalesAnteriores() {
		return totalDiferenciaPeriodosFiscalesAnteriores;
	}

	/**
	 * @param totalDiferenciaPeriodosFiscalesAnteriores the totalDiferenciaPeriodosFiscalesAnteriores to set
	 */
	public void setTotalDiferenciaPeriodosFiscalesAnteriores(
			double totalDiferenciaPeriodosFiscalesAnteriores) {
		this.totalDiferenciaPeriodosFiscalesAnteriores = totalDiferenciaPeriodosFiscalesAnteriores;
	}

	/**
	 * @return the totalDiferenciaPeriodosFiscalesAnterioresImputableActual
	 */
	public double getTotalDiferenciaPeriodosFiscalesAnterioresImputableActual() {
		return totalDiferenciaPeriodosFiscalesAnterioresImputableActual;
	}

	/**
	 * @param totalDiferenciaPeriodosFiscalesAnterioresImputableActual the totalDiferenciaPeriodosFiscalesAnterioresImputableActual to set
	 */
	public void setTotalDiferenciaPeriodosFiscalesAnterioresImputableActual(
			double totalDiferenciaPeriodosFiscalesAnterioresImputableActual) {
		this.totalDiferenciaPeriodosFiscalesAnterioresImputableActual = totalDiferenciaPeriodosFiscalesAnterioresImputableActual;
	}

	/**
	 * @return the totalDiferenciaPeriodoActual
	 */
	public double getTotalDiferenciaPeriodoActual() {
		return totalDiferenciaPeriodoActual;
	}

	/**
	 * @param totalDiferenciaPeriodoActual the totalDiferenciaPeriodoActual to set
	 */
	public void setTotalDiferenciaPeriodoActual(double totalDiferenciaPeriodoActual) {
		this.totalDiferenciaPeriodoActual = totalDiferenciaPeriodoActual;
	}

	/**
	 * @return the totalDiferenciaImputable
	 */
	public double getTotalDiferenciaImputable() {
		return totalDiferenciaImputable;
	}

	/**
	 * @param totalDiferenciaImputable the totalDiferenciaImputable to set
	 */
	public void setTotalDiferenciaImputable(double totalDiferenciaImputable) {
		this.totalDiferenciaImputable = totalDiferenciaImputable;
	}

	/**
	 * @return the sumaTotales
	 */
	public double getSumaTotales() {
		return sumaTotales;
	}

	/**
	 * @param sumaTotales the sumaTotales to set
	 */
	public void setSumaTotales(double sumaTotales) {
		this.sumaTotales = sumaTotales;
	}

	/**
	 * Returns the stored list itself, not a copy, so additions or removals by the caller change
	 * this slip's contents.
	 */
	public List<ResumenOperaciones> getResumenOperaciones() {
		return resumenOperaciones;
	}

	/**
	 * Keeps the caller's list by reference. A null list stays null, and later readers must handle
	 * that case.
	 */
	public void setResumenOperaciones(List<ResumenOperaciones> resumenOperaciones) {
		this.resumenOperaciones = resumenOperaciones;
	}

	public double getSumaTotalOperaciones() {
		return sumaTotalOperaciones;
	}

	public void setSumaTotalOperaciones(double sumaTotalOperaciones) {
		this.sumaTotalOperaciones = sumaTotalOperaciones;
	}

	public double getSumaTotalIngreso() {
		return sumaTotalIngreso;
	}

	public void setSumaTotalIngreso(double sumaTotalIngreso) {
		this.sumaTotalIngreso = sumaTotalIngreso;
	}

	public double getSumaTotalEgreso() {
		return sumaTotalEgreso;
	}

	public void setSumaTotalEgreso(double sumaTotalEgreso) {
		this.sumaTotalEgreso = sumaTotalEgreso;
	}

	public double getSumaTotalAjuste() {
		return sumaTotalAjuste;
	}

	public void setSumaTotalAjuste(double sumaTotalAjuste) {
		this.sumaTotalAjuste = sumaTotalAjuste;
	}

	public List<AjustePrecioDto> getAjustesPrecios() {
		return ajustesPrecios;
	}

	/**
	 * Like the other list setters, this stores the reference as given, and sumaTotalAjuste is not
	 * updated to match.
	 */
	public void setAjustesPrecios(List<AjustePrecioDto> ajustesPrecios) {
		this.ajustesPrecios = ajustesPrecios;
	}

	public List<EmpresaDto> getEmpresasRelacionadas() {
		return empresasRelacionadas;
	}

	/**
	 * Like the other lists, the related companies list stays null if this setter is never called.
	 */
	public void setEmpresasRelacionadas(List<EmpresaDto> empresasRelacionadas) {
		this.empresasRelacionadas = empresasRelacionadas;
	}




}
