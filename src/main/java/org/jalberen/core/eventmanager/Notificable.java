package org.jalberen.core.eventmanager;

/**
 * Clase para el control de las notificaciones publicadas por el Gestor de Eventos
 */
public interface Notificable {

    public void Notify(Subscription s, Notification n);

    public void SubscriptionEnd(SubscriptionEnd s);
}
