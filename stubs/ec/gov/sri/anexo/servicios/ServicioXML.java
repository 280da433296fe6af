/*
 * Stand-in for the maker's shared XML service, which this project can't have: it reads an XML
 * fragment into a class of the given JAXB context with the JAXB runtime.
 */
package ec.gov.sri.anexo.servicios;

import java.io.StringReader;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.transform.stream.StreamSource;

import jakarta.xml.bind.JAXBContext;
import jakarta.xml.bind.JAXBException;

import org.apache.log4j.Logger;

public class ServicioXML {

	private static final Logger log = Logger.getLogger(ServicioXML.class);

	/** A context is costly to build and safe to share, so one is kept per context path. */
	private final Map<String, JAXBContext> contextos = new ConcurrentHashMap<String, JAXBContext>();

	/**
	 * Returns the fragment read into clazz, whatever its root element's name, or null when the
	 * text can't be read.
	 */
	public Object unmarshall(String contextPath, String xml, Class clazz) {
		try {
			JAXBContext contexto = contextos.get(contextPath);
			if (contexto == null) {
				contexto = JAXBContext.newInstance(contextPath);
				contextos.put(contextPath, contexto);
			}
			return contexto.createUnmarshaller()
					.unmarshal(new StreamSource(new StringReader(xml)), clazz).getValue();
		} catch (JAXBException e) {
			log.error("No se pudo leer el XML: " + xml);
			return null;
		}
	}
}
