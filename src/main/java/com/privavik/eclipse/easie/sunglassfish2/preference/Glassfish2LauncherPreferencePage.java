/*
 * Adapts the general Sun launcher preference page to Glassfish2 by overriding its plugin,
 * preference store and server hooks. The store is taken from the plugin that getPlugin() returns,
 * and the server comes from the EASIE core registry keyed by the Glassfish2 id, so the page edits
 * that server's settings.
 */
package com.privavik.eclipse.easie.sunglassfish2.preference;

import com.privavik.eclipse.easie.core.EASIECore;
import com.privavik.eclipse.easie.core.IAppServer;
import com.privavik.eclipse.easie.sun.SunLauncherPlugin;
import com.privavik.eclipse.easie.sun.preference.SunLauncherPreferencePage;
import com.privavik.eclipse.easie.sunglassfish2.Glassfish2;
import com.privavik.eclipse.easie.sunglassfish2.Glassfish2LauncherPlugin;

/*
 * [Glassfish2 Preferences]
 */
public class Glassfish2LauncherPreferencePage extends SunLauncherPreferencePage {
	
	/**
	 * Default constructor 
	 */
	public Glassfish2LauncherPreferencePage() {
	}

	/*
	 * (non-Javadoc)
	 * @see com.privavik.eclipse.easie.sun.preference.SunLauncherPreferencePage#initPreferenceStore()
	 */
	protected void initPreferenceStore() {
		// Depends on getPlugin() below, so both hooks always agree on the plugin.
		setPreferenceStore(getPlugin().getPreferenceStore());
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.privavik.eclipse.easie.sun.preference.SunLauncherPreferencePage#getPlugin()
	 */
	protected SunLauncherPlugin getPlugin() {
		return Glassfish2LauncherPlugin.getInstance();
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.privavik.eclipse.easie.sun.preference.SunLauncherPreferencePage#getServer()
	 */
	protected IAppServer getServer() {
		// Resolves the server freshly on each call from EASIECore using the Glassfish2 default id.
		return EASIECore.getDefault().getServer(Glassfish2.getDefault().getId());
	}

}
