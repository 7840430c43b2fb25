package org.jalberen.core.eventmanager;

import java.io.Serializable;

/**
 * Clase que representa un objeto Subscription en dos vertientes (peticion y respuesta)
 * 1.- Se usa para indicar al Gestor de Eventos que queremos subscribirnos
 * 2.- Se utiliza para obtener la URL de publicación de las notificaciones mediante
 * el servicio remoto
 */
public class Subscription implements Serializable {

    String topic;                                                               //Topic al cual se quiere subscribir el Cliente
    String eventSourceURL;                                                      //URL del servicio web
    String expirationTime = "0";                                                //Momento en el cual expirara el Evento
    String eventSinkURL;                                                        //URL a la cual se comunicara el Gestor de Eventos cuando de el evento

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getEventSourceURL() {
        return eventSourceURL;
    }

    public void setEventSourceURL(String eventSourceURL) {
        this.eventSourceURL = eventSourceURL;
    }

    public String getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }

    public String getEventSinkURL() {
        return eventSinkURL;
    }

    public void setEventSinkURL(String eventSinkURL) {
        this.eventSinkURL = eventSinkURL;
    }

    @Override
    public String toString() {
        return ("EVENTSINK = " + this.getEventSinkURL()
                        + "\nEVENTSOURCE = " + this.getEventSourceURL()
                        + "\nEXPIRATIONTIME = " + this.getExpirationTime()
                        + "\nTOPIC = " + this.getTopic());
    }
}
