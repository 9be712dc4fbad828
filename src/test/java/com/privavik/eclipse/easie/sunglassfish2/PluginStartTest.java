/*
 * Checks what startup leaves behind: the domain name migrated from the Sun plug-in's store into
 * this one, and Glassfish2 registered in EASIECore under the id, type name and name from the
 * configuration bundle, with a 16-pixel icon.
 */
package com.privavik.eclipse.easie.sunglassfish2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.privavik.eclipse.easie.core.EASIECore;
import com.privavik.eclipse.easie.core.IAppServer;

import java.util.ResourceBundle;

import org.eclipse.swt.graphics.Image;
import org.junit.Test;

public class PluginStartTest {

	@Test
	public void startupRegistersTheServerWithItsNamesAndIcon() throws Exception {
		// TestPlugin sets domain1 only in the Sun plug-in's store, so seeing it here proves the
		// migration ran.
		assertEquals("domain1", TestPlugin.start().getString("SUN_DOMAIN_NAME"));
		ResourceBundle names = ResourceBundle.getBundle("com.privavik.eclipse.easie.sunglassfish2.configuration");
		IAppServer server = EASIECore.getDefault().getServer(names.getString("Glassfish2_server_defaultinstanceid"));
		assertSame(Glassfish2.getDefault(), server);
		assertEquals(names.getString("Glassfish2_server_typename"), server.getTypeName());
		assertEquals(names.getString("Glassfish2_server_defaultinstancename"), server.getName());
		Image icon = server.getSmallImage();
		assertEquals(16, icon.getBounds().width);
		// The same Image comes back on the second call, so the icon is created once and then
		// reused.
		assertSame(icon, server.getSmallImage());
	}
}
