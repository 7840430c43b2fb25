/*
 * Holds the event manager client's settings as mutable static fields with built-in defaults, and
 * moves them to and from an XML properties file or a ClientConfigurator. The file methods match
 * each property key to the static field of the same name by reflection, so a file written by
 * saveProperties can be read back by loadProperties(String).
 */
package org.jalberen.core.eventmanager.client;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Enumeration;
import java.util.Properties;

public class ClientConstants {
    public static String WEBAPPS_FOLDER = ".\\";
    public static String APPLICATION_WAR = "EventClient.war";
    public static boolean USE_WAR = false;
    public static String DEBUG_LEVEL = "0";
    public static String LIB_FOLDER = "..\\weblib\\";
    public static String HTTP_PORT = "7878";                                   // puerto por el cual la aplicacion recibira las conexiones
    public static String URL_MYSELF = "http://localhost:" + HTTP_PORT + "/soap/servlet/rpcrouter";
    public static String AJP13PORT = "-1";
    public static String URL_EVENT_MANAGER = "http://localhost:8080/EventManager/servlet/rpcrouter";
    public static String EVENT_MANAGER_SERVICE_NAME = "EventManager";

    /**
     * Fields whose keys are absent from the file keep their current values; a missing or
     * unreadable file only prints a stack trace.
     */
    public static void loadProperties(String configFile) {
        try {
            Properties p = new Properties();
            p.loadFromXML(new FileInputStream(configFile));
            Enumeration keys = p.keys();
            // The try encloses the whole loop, so a key with no matching field stops processing of
            // the remaining keys, while those already applied stay set.
            while (keys.hasMoreElements()) {
                String actual = (String) keys.nextElement();
                Class clase = ClientConstants.class;

                // cada clave del fichero se asigna por reflexion al campo estatico del mismo nombre
                if (clase.getDeclaredField(actual).getType().getName().equals("boolean")) {
                    // The target is null because the fields are static; Boolean.parseBoolean gives
                    // true only for "true" in any case, and false for anything else.
                    clase.getDeclaredField(actual).setBoolean(null, Boolean.parseBoolean(p.getProperty(actual)));
                } else {
                    // Every non-boolean field is a String, so the raw property text is stored
                    // unchanged.
                    clase.getDeclaredField(actual).set(null, p.getProperty(actual));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    public static void saveProperties(String configFile) {
        try {
            Properties prop = new Properties();
            Class configClass = ClientConstants.class;
            Field[] fields = configClass.getDeclaredFields();
            for (int i = 0; i < fields.length; i++) {
                // Booleans become "true" or "false" here, which loadProperties parses back to the
                // same value.
                prop.setProperty(fields[i].getName(), fields[i].get(null).toString());
            }
            // Passing false for append overwrites any existing file instead of adding to it.
            FileOutputStream fout = new FileOutputStream(configFile, false);
            prop.storeToXML(fout, "Event Manager Client");
            fout.flush();
            fout.close();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies nine settings; AJP13PORT is left as it is, and URL_MYSELF is taken as given rather
     * than rebuilt from HTTP_PORT.
     */
    public static void loadProperties(ClientConfigurator clientConfigurator) {
        APPLICATION_WAR = clientConfigurator.getAPPLICATION_WAR();
        USE_WAR = clientConfigurator.isUSE_WAR();
        DEBUG_LEVEL = clientConfigurator.getDEBUG_LEVEL();
        EVENT_MANAGER_SERVICE_NAME = clientConfigurator.getEVENT_MANAGER_SERVICE_NAME();
        HTTP_PORT = clientConfigurator.getHTTP_PORT();
        LIB_FOLDER = clientConfigurator.getLIB_FOLDER();
        URL_EVENT_MANAGER = clientConfigurator.getURL_EVENT_MANAGER();
        URL_MYSELF = clientConfigurator.getURL_MYSELF();
        WEBAPPS_FOLDER = clientConfigurator.getWEBAPPS_FOLDER();
    }
}
