/*
 * Checks that the static settings of ClientConstants survive a save and load through a file, and
 * that they are copied from a ClientConfigurator. The settings are static and shared with the
 * other test classes, so clientConfig.xml is reloaded after each test.
 */
package org.jalberen.core.eventmanager.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ClientConstantsTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * This runs even after a failing test, so later tests never see the values 9999, 1 or webapps/
	 * written here.
	 */
	@After
	public void restoreSettings() {
		ClientConstants.loadProperties("clientConfig.xml");
	}

	@Test
	public void savedSettingsAreLoadedBack() throws Exception {
		File file = folder.newFile("config.xml");
		ClientConstants.HTTP_PORT = "9999";
		ClientConstants.USE_WAR = true;
		ClientConstants.saveProperties(file.getPath());

		// The values are overwritten between save and load, so the asserts can pass only if
		// loadProperties really read the file back.
		ClientConstants.HTTP_PORT = "1";
		ClientConstants.USE_WAR = false;
		ClientConstants.loadProperties(file.getPath());

		assertEquals("9999", ClientConstants.HTTP_PORT);
		assertTrue(ClientConstants.USE_WAR);
	}

	@Test
	public void configuratorSettingsAreCopied() {
		ClientConfigurator configurator = new ClientConfigurator();
		configurator.setURL_MYSELF("http://localhost:7979/soap/servlet/rpcrouter");
		configurator.setWEBAPPS_FOLDER("webapps/");
		configurator.setUSE_WAR(true);

		ClientConstants.loadProperties(configurator);

		assertEquals("http://localhost:7979/soap/servlet/rpcrouter", ClientConstants.URL_MYSELF);
		assertEquals("webapps/", ClientConstants.WEBAPPS_FOLDER);
		assertTrue(ClientConstants.USE_WAR);
	}
}
