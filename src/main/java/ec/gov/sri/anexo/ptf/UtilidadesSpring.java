package ec.gov.sri.anexo.ptf;

import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Gives the beans of the project's Spring context, which is loaded once, on first use, from
 * anexoPtf-spring.xml.
 */
public class UtilidadesSpring {
	
	private static final Logger log = Logger.getLogger(UtilidadesSpring.class);
	
	private static ApplicationContext contexto;
	
	public static synchronized Object getSpringBean(String nombre){
		if(contexto == null){
			log.info("Cargando el contexto de Spring");
			contexto = new ClassPathXmlApplicationContext("anexoPtf-spring.xml");
		}
		return contexto.getBean(nombre);
	}
}
