/*
 * JAXB binding for a text paired with an xml:lang attribute, used for each Reason entry of a
 * SubscriptionEnd message. The value maps to the element text and lang maps to the attribute.
 */
package org.jalberen.core.eventmanager.wse;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for LanguageSpecificStringType complex type: a string with its xml:lang.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LanguageSpecificStringType", propOrder = {
    "value"
})
public class LanguageSpecificStringType {

    @XmlValue
    protected String value;
    // lang has a setter but no getter here. Under FIELD access, JAXB reads and writes the field
    // directly.
    @XmlAttribute(name = "lang", namespace = "http://www.w3.org/XML/1998/namespace")
    protected String lang;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setLang(String value) {
        this.lang = value;
    }
}
