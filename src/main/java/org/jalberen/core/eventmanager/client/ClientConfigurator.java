/*
 * Holds mutable client settings as public fields with defaults: folders, the WAR name and flag,
 * the debug level, the listening port, and the URLs for this client and the event manager. The
 * same fields are also exposed through bean-style getters and setters. Nothing here validates
 * values or recomputes derived ones after construction.
 */
package org.jalberen.core.eventmanager.client;

public class ClientConfigurator {
    /**
     * A relative Windows-style path with a trailing separator; because the backslash is escaped,
     * the value is a dot followed by one backslash.
     */
    public String WEBAPPS_FOLDER = ".\\";
    public String APPLICATION_WAR = "EventClient.war";
    public boolean USE_WAR = false;
    public String DEBUG_LEVEL = "0";
    public String LIB_FOLDER = "..\\weblib\\";
    public String HTTP_PORT = "7878";                                    //puerto por el cual la aplicacion recibira las conexiones
    /**
     * Built once during construction from the default port, so it names port 7878; a later
     * setHTTP_PORT call does not rebuild it, so set both together.
     */
    public String URL_MYSELF = "http://localhost:" + HTTP_PORT + "/soap/servlet/rpcrouter";
    public String URL_EVENT_MANAGER = "http://localhost:8080/EventManager/servlet/rpcrouter";
    public String EVENT_MANAGER_SERVICE_NAME = "EventManager";

    public String getWEBAPPS_FOLDER() {
        return WEBAPPS_FOLDER;
    }

    public void setWEBAPPS_FOLDER(String WEBAPPS_FOLDER) {
        this.WEBAPPS_FOLDER = WEBAPPS_FOLDER;
    }

    public String getAPPLICATION_WAR() {
        return APPLICATION_WAR;
    }

    public void setAPPLICATION_WAR(String APPLICATION_WAR) {
        this.APPLICATION_WAR = APPLICATION_WAR;
    }

    public boolean isUSE_WAR() {
        return USE_WAR;
    }

    public void setUSE_WAR(boolean USE_WAR) {
        this.USE_WAR = USE_WAR;
    }

    public String getDEBUG_LEVEL() {
        return DEBUG_LEVEL;
    }

    public void setDEBUG_LEVEL(String DEBUG_LEVEL) {
        this.DEBUG_LEVEL = DEBUG_LEVEL;
    }

    public String getLIB_FOLDER() {
        return LIB_FOLDER;
    }

    public void setLIB_FOLDER(String LIB_FOLDER) {
        this.LIB_FOLDER = LIB_FOLDER;
    }

    public String getHTTP_PORT() {
        return HTTP_PORT;
    }

    /**
     * Replaces only the port string; URL_MYSELF keeps the port it was built with or last set to.
     */
    public void setHTTP_PORT(String HTTP_PORT) {
        this.HTTP_PORT = HTTP_PORT;
    }

    public String getURL_MYSELF() {
        return URL_MYSELF;
    }

    public void setURL_MYSELF(String URL_MYSELF) {
        this.URL_MYSELF = URL_MYSELF;
    }

    public String getURL_EVENT_MANAGER() {
        return URL_EVENT_MANAGER;
    }

    public void setURL_EVENT_MANAGER(String URL_EVENT_MANAGER) {
        this.URL_EVENT_MANAGER = URL_EVENT_MANAGER;
    }

    public String getEVENT_MANAGER_SERVICE_NAME() {
        return EVENT_MANAGER_SERVICE_NAME;
    }

    public void setEVENT_MANAGER_SERVICE_NAME(String EVENT_MANAGER_SERVICE_NAME) {
        this.EVENT_MANAGER_SERVICE_NAME = EVENT_MANAGER_SERVICE_NAME;
    }
}
