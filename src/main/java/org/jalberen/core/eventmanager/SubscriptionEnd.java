package org.jalberen.core.eventmanager;

import java.io.Serializable;

/**
 * Clase que representa el fin de las subscripciones a un Topic (la fuente de eventos se detiene)
 */
public class SubscriptionEnd implements Serializable {

    String topic;                                                               //Topic cuyas subscripciones terminan
    String reason;                                                              //Motivo del fin de la subscripcion
    String code;                                                                //Codigo WS-Eventing del fin de la subscripcion

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
