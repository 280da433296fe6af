/*
 * Checks one foreign operation of the transfer-pricing annex and returns the errors found, each an
 * error Critica built by CriticaUtil; an empty collection means the operation passed. The checks
 * never stop early, so one operation can yield several errors. The tipoOperacion code decides
 * whether utilizaMetodo may be N. utilizaMetodo decides which arm's-length fields must be present
 * or absent. utilizaMetodo together with cumplePlenaComp decides whether the adjustment amount
 * ajustePtf is required.
 */
package ec.gov.sri.anexo.ptf.analisis.validadores.v01;

import ec.gov.sri.analisis.Critica;
import ec.gov.sri.analisis.CriticaUtil;
import ec.gov.sri.anexo.preciosTransferencias.v01.OperacionType;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.log4j.Logger;

public class ValidadorOperacionesDelExterior {
	
	private static final Logger log = Logger.getLogger(ValidadorOperacionesDelExterior.class);
	
	public Collection<Critica> validar(int anio, OperacionType operacion) {
		String mensaje;
		Collection<Critica> criticas = new ArrayList<Critica>();
		log.info("Inicio validaciones de operaciones exterior");
		
		// Operation types 1 and 2 must use a method, so N is an error for them; comparisons ignore
		// case, so a lowercase n fails too.
		if((operacion.getTipoOperacion().equalsIgnoreCase("1") || 
			operacion.getTipoOperacion().equalsIgnoreCase("2")) && 
				 "N".equalsIgnoreCase( operacion.getUtilizaMetodo().value()) ){
				
			mensaje = " El campo 'Utiliza método para aplicar el Principio de Plena Competencia' debe tener el valor S cuando el campo '"+
						"Tipo de Operación' es 1 o 2";
			criticas.add(CriticaUtil.crearCriticaError(mensaje));
		}
		// For types 3 and 4 both S and N are accepted, and only an empty value is reported.
		if((operacion.getTipoOperacion().equalsIgnoreCase("3") || 
					operacion.getTipoOperacion().equalsIgnoreCase("4")) && 
						"".equalsIgnoreCase( operacion.getUtilizaMetodo().value()) ){
				
			mensaje = " El campo 'Utiliza método para aplicar el Principio de Plena Competencia' "+
						"debe tener el valor S o N cuando el campo 'Tipo de Operación' es 3 o 4";
			criticas.add(CriticaUtil.crearCriticaError(mensaje));
		
		}
		
		// With S, the method code, the compliance flag, the margin and its percentage must all be
		// given, and each missing one adds its own error.
		if( "S".equalsIgnoreCase( operacion.getUtilizaMetodo().value() ) ){
			if(operacion.getMetPlenaComp() == null || "".equals(operacion.getMetPlenaComp())){
				mensaje = " El campo 'Método de Plena Competencia de la Operación' es requerido.";
				criticas.add(CriticaUtil.crearCriticaError(mensaje));
			}
			if(operacion.getCumplePlenaComp() == null || "".equals(operacion.getCumplePlenaComp())){
					mensaje = " Si la utilización de método de principio de plena competencia es SI(S),"+
							  " el campo que indica si cumple con el principio de plena competencia debe ser SI(S) o NO(N).";
					criticas.add(CriticaUtil.crearCriticaError(mensaje));
			}
			if(operacion.getMargenObt() == null || "".equals(operacion.getMargenObt()) ){
					mensaje = " El campo 'Márgen Obtenido de Utilidad y perdida de la Operación' es requerido";
					criticas.add(CriticaUtil.crearCriticaError(mensaje));
			}
			if(operacion.getPorcentMargen() == null || "".equals(operacion.getPorcentMargen()) ){
					mensaje = " El campo 'Porcentaje del Margen obtenido' es requerido";
					criticas.add(CriticaUtil.crearCriticaError(mensaje));
			}
		}else{
			// Any value other than S, not only N, lands here, and then each of the four fields
			// must be absent; the method and the margin also count as absent when they are empty
			// strings.
			if(operacion.getMetPlenaComp() != null && !"".equals(operacion.getMetPlenaComp())){
				mensaje = "El campo 'Método de Plena Competencia de la Operación': "+operacion.getMetPlenaComp()+" no es requerido";
				criticas.add(CriticaUtil.crearCriticaError(mensaje));
			}
			if(operacion.getMargenObt() != null  && !"".equals(operacion.getMargenObt())){
				mensaje = "El campo 'Márgen Obtenido de Utilidad y perdida de la Operación': "+
							operacion.getMargenObt()+" no es requerido";
				criticas.add(CriticaUtil.crearCriticaError(mensaje));
			}
			// Here any non-null compliance flag or percentage is reported, whatever its value.
			if(operacion.getCumplePlenaComp() != null){
				mensaje = " El campo 'Cumple con el principio de Plena Compentencia' no es requerido.";
				criticas.add(CriticaUtil.crearCriticaError(mensaje));
			}
			if(operacion.getPorcentMargen() != null){
				mensaje = " El campo 'Porcentaje del Margen obtenido' no es requerido.";
				criticas.add(CriticaUtil.crearCriticaError(mensaje));
			}
		}

		// The adjustment is required only when a method is used and compliance is missing or N.
		// For example, S with cumplePlenaComp N and no ajustePtf gives an error, while S with S,
		// or any case without S, rejects an ajustePtf that is present.
		if( "S".equalsIgnoreCase( operacion.getUtilizaMetodo().value() ) && (operacion.getCumplePlenaComp() == null  ||   "N".equalsIgnoreCase( operacion.getCumplePlenaComp().value() ) )){
			if(operacion.getAjustePtf() == null ){
					mensaje = " El campo 'Monto de ajuste por precios de tranferencia' es requerido.";
					criticas.add(CriticaUtil.crearCriticaError(mensaje));
			}
		}else{
			if(operacion.getAjustePtf() != null){
				mensaje = " El campo 'Monto de ajuste por precios de tranferencia' no es requerido.";
				criticas.add(CriticaUtil.crearCriticaError(mensaje));
			}
		}
		return criticas;
	}
}
