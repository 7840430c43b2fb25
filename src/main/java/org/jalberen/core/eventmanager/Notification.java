/*
 * Serializable holder for one notification published to a topic. Four string fields are set and
 * read through paired accessors, and toString joins them into a four-line labelled dump. No field
 * is validated, so any of them may be null.
 */
package org.jalberen.core.eventmanager;

import java.io.Serializable;

/**
 * Clase que representa una notificacion publicada en un Topic del Gestor de Eventos
 */
public class Notification implements Serializable {

    /**
     * The fields are package-private, so other classes in this package can read and write them
     * directly without the accessors.
     */
    String eventSource;                                                         //URL de quien publica la notificacion
    String notificationBody;                                                    //Contenido de la notificacion
    String notificationCode;                                                    //Codigo de la notificacion
    String notificationType;                                                    //Tipo de la notificacion

    public String getEventSource() {
        return eventSource;
    }

    public void setEventSource(String eventSource) {
        this.eventSource = eventSource;
    }

    public String getNotificationBody() {
        return notificationBody;
    }

    public void setNotificationBody(String notificationBody) {
        this.notificationBody = notificationBody;
    }

    public String getNotificationCode() {
        return notificationCode;
    }

    public void setNotificationCode(String notificationCode) {
        this.notificationCode = notificationCode;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    @Override
    public String toString() {
        // Values come through the getters. A null field prints as the text null, so an unset body
        // yields "NOTIFICATIONBODY = null".
        return ("EVENTSOURCE = " + this.getEventSource()
                        + "\nNOTIFICATIONBODY = " + this.getNotificationBody()
                        + "\nNOTIFICATIONCODE = " + this.getNotificationCode()
                        + "\nNOTIFICATIONTYPE = " + this.getNotificationType());
    }
}
