/*
 * Holds shared string constants for JAXB setup: the context path, the eventing namespace, and the
 * property name and class for namespace prefix mapping.
 */
package org.jalberen.core.eventmanager.common;

public class CommonConstants {
	/**
	 * Colon-separated package names, the JAXB context path format.
	 */
	public static final String PACKAGE_JAXB= "org.jalberen.core.eventmanager.addressing:org.jalberen.core.eventmanager.wse";
	public static final String NAMESPACE_POSITIF_EVENTING = "http://www.positif.es/eventManger";
	
	/**
	 * Marshaller property key of the JAXB reference implementation for a custom prefix mapper.
	 */
	public static final String JAXB_PREFIX_PROPERTIE_NAME = "com.sun.xml.bind.namespacePrefixMapper";
	public static final String JAX_PREFIX_CLASS = "org.jalberen.core.eventmanager.common.serializer.EventingPrefixMapper";
}
