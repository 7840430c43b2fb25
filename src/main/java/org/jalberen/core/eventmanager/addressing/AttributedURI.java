/*
 * JAXB binding for an element whose only content is a URI string. The element's text maps to
 * value, so an Address element unmarshals into one AttributedURI holding that text.
 */
package org.jalberen.core.eventmanager.addressing;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for AttributedURI complex type.
 * 
 * <pre>
 * &lt;complexType name="AttributedURI">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>anyURI">
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AttributedURI", propOrder = {
    "value"
})
public class AttributedURI {

    // With FIELD access, XmlValue binds the element's text content straight to this field.
    @XmlValue
    @XmlSchemaType(name = "anyURI")
    protected String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
