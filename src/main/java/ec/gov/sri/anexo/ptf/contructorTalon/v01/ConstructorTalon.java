/*
 * Builds the summary slip (Talon) of a transfer-pricing annex from taxpayer data and from the XML
 * fragments of its operations and related companies. construir sets the plain fields and then runs
 * setOperaciones and setEmpresas. Each of those two unmarshals its fragments with the given
 * ServicioXML and writes to the slip only after its whole loop, so a bad fragment throws before
 * that part of the slip changes. setOperaciones groups adjustments by arm's-length method and
 * values by operation type code, looking names up through two services held in static fields;
 * setEmpresas lists each company once with its country description.
 */
package ec.gov.sri.anexo.ptf.contructorTalon.v01;

import ec.gov.sri.adm.ejb.entity.interfaces.PaisLocal;
import ec.gov.sri.adm.ejb.entity.interfaces.PaisUtil;
import ec.gov.sri.anexo.preciosTransferencias.v01.EmpresaType;
import ec.gov.sri.anexo.preciosTransferencias.v01.OperacionType;
import ec.gov.sri.anexo.ptf.UtilidadesSpring;
import ec.gov.sri.anexo.ptf.dto.v01.AjustePrecioDto;
import ec.gov.sri.anexo.ptf.dto.v01.EmpresaDto;
import ec.gov.sri.anexo.ptf.dto.v01.ResumenOperaciones;
import ec.gov.sri.anexo.ptf.dto.v01.Talon;
import ec.gov.sri.anexo.ptf.entity.CodigoTipoOperacion;
import ec.gov.sri.anexo.ptf.entity.MetodoPlenaCompetencia;
import ec.gov.sri.anexo.ptf.servicios.ServicioCodigoTipoOperacion;
import ec.gov.sri.anexo.ptf.servicios.ServicioMetodoPlenaCompetencia;
import ec.gov.sri.anexo.servicios.ServicioXML;
import ec.gov.sri.rig.exception.ExcepcionServicio;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.ejb.FinderException;
import javax.naming.NamingException;

import org.apache.log4j.Logger;

public class ConstructorTalon {
	
	private static final Logger log = Logger.getLogger(ConstructorTalon.class);
	
	private static final String version = "01";
	
	/**
	 * Static and shared by all callers; it is set either through setServicioMetodoPlenaCompetencia
	 * or from the Spring context inside setOperaciones.
	 */
	private static ServicioMetodoPlenaCompetencia servicioMetodoPlenaCompetencia;
	
	/**
	 * Shared and assigned the same two ways as servicioMetodoPlenaCompetencia.
	 */
	private static ServicioCodigoTipoOperacion servicioCodigoTipoOperacion;
	
	public static void construir(Talon talon, String ruc, String razonSocial, int periodoFiscal,
			String estado, Iterator<String> itOperaciones, Iterator<String> itEmpresas,
			ServicioXML servicioXML){
		ConstructorTalon.setRuc(talon, ruc);
		ConstructorTalon.setRazonSocial(talon, razonSocial);
		ConstructorTalon.setPeriodo(talon, periodoFiscal);
		ConstructorTalon.setEstado(talon, estado);
		ConstructorTalon.setOperaciones(talon, itOperaciones, servicioXML);
		ConstructorTalon.setEmpresas(talon, itEmpresas, servicioXML);
	}
	
	public static void setRuc(Talon talon, String ruc){
		talon.setRuc(ruc);
	}
	
	public static void setRazonSocial(Talon talon, String razonSocial){
		talon.setRazonSocial(razonSocial);
	}
	
	public static void setPeriodo(Talon talon, int periodoFiscal){
		talon.setPeriodoFiscal(periodoFiscal);
	}
	
	public static void setEstado(Talon talon, String estado){
		talon.setEstado(estado);
	}
	
	/**
	 * Walks the operation fragments once, keeping per-method adjustment rows, per-code summary
	 * rows and running totals in locals, then copies them all into the slip; an empty iterator
	 * leaves empty lists and zero totals.
	 */
	public static void setOperaciones(Talon talon, Iterator<String> it, ServicioXML servicioXML){
		long totalNroOperaciones = 0;
		double totalIngresos = 0;
		double totalEgresos = 0;
		double totalActivos = 0;
		double totalPasivos = 0;
		int index;
		List<ResumenOperaciones> operacionesPorCodigo = new ArrayList<ResumenOperaciones>();
		List<AjustePrecioDto> listAjustes = new ArrayList<AjustePrecioDto>();
		OperacionType operacion;
		double totalAjuste = 0;
		int codTipoOperacion;
		MetodoPlenaCompetencia metodoPlenaCompetencia;
		CodigoTipoOperacion codigoTipoOperacion;
		
		// Records which method codes have been seen; the BigDecimal values are stored but never
		// read back, because amounts are summed in the AjustePrecioDto entries of listAjustes. A
		// null method code can become a key too.
		Map<String, BigDecimal> ajustes = new HashMap<String, BigDecimal>();
		String operaciones;
		while(it.hasNext()){
			operaciones = it.next();
			operacion = (OperacionType) servicioXML.unmarshall("ec.gov.sri.anexo.preciosTransferencias.v01", operaciones, OperacionType.class);
			// A fragment that unmarshals to null aborts the whole build with ExcepcionServicio,
			// before any total reaches the slip.
			if(operacion == null){
				log.error("Error al obtener el objeto operacion del archivo XML.");
				throw new ExcepcionServicio();
			} else{
				// Both beans are fetched again for every operation and stored in the static
				// fields, replacing whatever the setters put there.
				servicioMetodoPlenaCompetencia = 
					(ServicioMetodoPlenaCompetencia) UtilidadesSpring.getSpringBean("servicioMetodoPlenaCompetencia");
				servicioCodigoTipoOperacion = 
					(ServicioCodigoTipoOperacion) UtilidadesSpring.getSpringBean("servicioCodigoTipoOperacion");
				// A method code seen before adds this amount to its existing row: a null monto
				// first becomes zero, then ajustePtf is added if present. For example, method 2
				// with 100 and then 50 ends at 150; a repeated null code matches no row and adds
				// nothing here.
				if(ajustes.get(operacion.getMetPlenaComp())!=null){
					Iterator<AjustePrecioDto> iteradorAjustes = listAjustes.iterator();
					AjustePrecioDto ajusteDto;
					while(iteradorAjustes.hasNext()){
						ajusteDto = iteradorAjustes.next();
						if(operacion.getMetPlenaComp()!=null && 
								ajusteDto.getCodigo() == Integer.parseInt(operacion.getMetPlenaComp())){
							if( ajusteDto.getMonto() == null ){
								ajusteDto.setMonto(BigDecimal.ZERO);
							}
							if(operacion.getAjustePtf() != null){
								ajusteDto.setMonto(ajusteDto.getMonto().add(operacion.getAjustePtf()));
							}
							break;
						}
					}
				} else{
					// On the first sighting of a code it is marked as seen; a non-null code also
					// gets a new row with the method's name, looked up by its integer value, and
					// this operation's ajustePtf, which may be null.
					if(operacion.getAjustePtf() == null){
						ajustes.put(operacion.getMetPlenaComp(), BigDecimal.ZERO);
					} else{
						ajustes.put(operacion.getMetPlenaComp(), operacion.getAjustePtf());
					}
					if(operacion.getMetPlenaComp()!= null){
						metodoPlenaCompetencia =
							servicioMetodoPlenaCompetencia.buscarMetodoPlenaCompetencia(Integer.parseInt(operacion.getMetPlenaComp()));
						listAjustes.add(new AjustePrecioDto(metodoPlenaCompetencia.getNombre(), 
								operacion.getAjustePtf(), Integer.parseInt(operacion.getMetPlenaComp())));
					}
				}
				// totalAjuste sums every present ajustePtf as a double, whatever the method code.
				if(operacion.getAjustePtf() != null){
					totalAjuste += operacion.getAjustePtf().doubleValue();
				}
				codTipoOperacion = operacion.getCodTipoOperacion();
				// Summaries are keyed by codTipoOperacion, while tipoOperacion 1 to 4 chooses the
				// column: ingresos, egresos, activos or pasivos. A type outside 1 to 4 adds no
				// value but still counts its numOperac.
				index = ConstructorTalon.existeResumenOperaciones(operacionesPorCodigo, codTipoOperacion);
				// A new code gets a row with its first value, its count if given, and the name
				// from servicioCodigoTipoOperacion. For example, code 5 with type 1 worth 100 and
				// then type 2 worth 40 gives one row with ingreso 100 and egreso 40.
				if(index == -1){
					ResumenOperaciones resumenOperaciones = new ResumenOperaciones();
					if("1".equals(operacion.getTipoOperacion())){
						totalIngresos += operacion.getValor().doubleValue();
						resumenOperaciones.setTotalIngreso(operacion.getValor().doubleValue());
					} else if("2".equals(operacion.getTipoOperacion())){
						totalEgresos += operacion.getValor().doubleValue();
						resumenOperaciones.setTotalEgreso(operacion.getValor().doubleValue());
					} else if("3".equals(operacion.getTipoOperacion())){
						totalActivos += operacion.getValor().doubleValue();
						resumenOperaciones.setTotalActivo(operacion.getValor().doubleValue());
					} else if("4".equals(operacion.getTipoOperacion())){
						totalPasivos = totalPasivos + operacion.getValor().doubleValue();
						resumenOperaciones.setTotalPasivo(operacion.getValor().doubleValue());
					}
					resumenOperaciones.setCodigoTipoOperacion(codTipoOperacion);
					if(operacion.getNumOperac()!= null){
						totalNroOperaciones += operacion.getNumOperac();
						resumenOperaciones.setNumeroOperaciones(operacion.getNumOperac());
					}
					codigoTipoOperacion = servicioCodigoTipoOperacion.buscarCodigoTipoOperacion(codTipoOperacion);
					resumenOperaciones.setDescripcionTipoOperacion(codigoTipoOperacion.getNombre());
					operacionesPorCodigo.add(resumenOperaciones);
				} else{
					// For an existing row, a column that is still null takes the value, otherwise
					// the value is added to it.
					if("1".equals(operacion.getTipoOperacion())){
						totalIngresos += operacion.getValor().doubleValue();
						if(operacionesPorCodigo.get(index).getTotalIngreso() == null){
							operacionesPorCodigo.get(index).setTotalIngreso(operacion.getValor().doubleValue());
						} else{
							operacionesPorCodigo.get(index).setTotalIngreso(operacionesPorCodigo.get(index).getTotalIngreso()+
									operacion.getValor().doubleValue());
						}
					} else if("2".equals(operacion.getTipoOperacion())){
						totalEgresos += operacion.getValor().doubleValue();
						if(operacionesPorCodigo.get(index).getTotalEgreso() == null){
							operacionesPorCodigo.get(index).setTotalEgreso(operacion.getValor().doubleValue());
						} else{
							operacionesPorCodigo.get(index).setTotalEgreso(operacionesPorCodigo.get(index).getTotalEgreso()+
									operacion.getValor().doubleValue());
						}
					} else if("3".equals(operacion.getTipoOperacion())){
						totalActivos += operacion.getValor().doubleValue();
						if(operacionesPorCodigo.get(index).getTotalActivo() == null){
							operacionesPorCodigo.get(index).setTotalActivo(operacion.getValor().doubleValue());
						} else{
							operacionesPorCodigo.get(index).setTotalActivo(operacionesPorCodigo.get(index).getTotalActivo()+
									operacion.getValor().doubleValue());
						}
					} else if("4".equals(operacion.getTipoOperacion())){
						totalPasivos += operacion.getValor().doubleValue();
						if(operacionesPorCodigo.get(index).getTotalPasivo() == null){
							operacionesPorCodigo.get(index).setTotalPasivo(operacion.getValor().doubleValue());
						} else{
							operacionesPorCodigo.get(index).setTotalPasivo(operacionesPorCodigo.get(index).getTotalPasivo()+
									operacion.getValor().doubleValue());
						}
					}
					// numOperac is optional, and the row's count is null while no operation gave one.
					if(operacion.getNumOperac()!= null){
						if(operacionesPorCodigo.get(index).getNumeroOperaciones() == null){
							operacionesPorCodigo.get(index).setNumeroOperaciones(operacion.getNumOperac());
						} else{
							operacionesPorCodigo.get(index).setNumeroOperaciones(operacionesPorCodigo.get(index).getNumeroOperaciones()+
									operacion.getNumOperac());
						}
						totalNroOperaciones += operacion.getNumOperac();
					}
				}
			}
		}
		
		talon.setResumenOperaciones(operacionesPorCodigo);
		talon.setSumaTotalAjuste(totalAjuste);
		talon.setAjustesPrecios(listAjustes);
		talon.setSumaTotalOperaciones(totalNroOperaciones);
		talon.setSumaTotalIngreso(totalIngresos);
		talon.setSumaTotalEgreso(totalEgresos);
		talon.setSumaTotalActivo(totalActivos);
		talon.setSumaTotalPasivo(totalPasivos);
		// The grand total adds the four column totals; operation counts and adjustments are not
		// part of it.
		talon.setSumaTotales(totalIngresos + totalEgresos + 
				totalActivos + totalPasivos);
	}
	
	/**
	 * Linear scan returning the position of the row with this code, or -1; rows are added only
	 * when no match exists, so each code appears at most once.
	 */
	private static int existeResumenOperaciones(List<ResumenOperaciones> resumenOperaciones, int codTipoOperacion){
		int index = -1;  
		for(int n=0; n < resumenOperaciones.size(); n++){
			if(resumenOperaciones.get(n).getCodigoTipoOperacion().intValue()==codTipoOperacion){
			    index = n;
			}
		}
		return index;
	}
	
	/**
	 * Companies are de-duplicated by denominacion and the first occurrence wins. If the country
	 * lookup fails, the country description stays empty and the company is still listed. An
	 * unreadable fragment throws ExcepcionServicio and leaves the slip's companies unchanged.
	 */
	public static void setEmpresas(Talon talon, Iterator<String> it, ServicioXML servicioXML){
		List<EmpresaDto> listEmpresas = new ArrayList<EmpresaDto>();
		String empresasString;
		EmpresaType empresa;
		
		Map<String, String> empresas = new HashMap<String, String>();
		while(it.hasNext()){
			empresasString = it.next();
			empresa = (EmpresaType) servicioXML.unmarshall("ec.gov.sri.anexo.preciosTransferencias.v01", empresasString, 
							EmpresaType.class);
			if(empresa == null){
				log.error("Error al obtener el objeto empresa del archivo XML.");
				throw new ExcepcionServicio();
			}
			if(empresas.get(empresa.getDenominacion())==null){
				empresas.put(empresa.getDenominacion(), empresa.getDenominacion());
				String descripcionPais = "";
				PaisLocal pais;
				try {
					// The country is read through the PaisUtil local home by primary key, once per
					// distinct company; a FinderException or NamingException is only printed to
					// the error stream.
					pais = 
						PaisUtil.getLocalHome().findByPrimaryKey(empresa.getCodigoPais());
					descripcionPais = pais.getDescripcion();
				} catch (FinderException e) {
					e.printStackTrace();
				} catch (NamingException e) {
					e.printStackTrace();
				}
				listEmpresas.add(new EmpresaDto(empresa.getDenominacion(), empresa.getIdentificacionTributaria(),
						empresa.getCodigoPais(), descripcionPais));
			}
		}
		// The slip's list is replaced, not appended to, so calling this twice keeps only the
		// second batch.
		talon.setEmpresasRelacionadas(listEmpresas);
	}
	
	/**
	 * A value set here is replaced as soon as setOperaciones fetches the Spring bean, so it lasts
	 * only until then.
	 */
	public static void setServicioMetodoPlenaCompetencia(
			ServicioMetodoPlenaCompetencia servicioMetodoPlenaCompetencia){
		ConstructorTalon.servicioMetodoPlenaCompetencia = servicioMetodoPlenaCompetencia;
	}
	
	public static void setServicioCodigoTipoOperacion(
			ServicioCodigoTipoOperacion servicioCodigoTipoOperacion) {
		ConstructorTalon.servicioCodigoTipoOperacion = servicioCodigoTipoOperacion;
	}
}
