/*
 * Adapts the Sun launcher modes preference page to Glassfish2 by filling in three hooks that the
 * base class declares: the plugin, a preference store taken from that plugin, and the application
 * server. The server is looked up in the EASIE core by the Glassfish2 id, which ties the page's
 * modes to that one server.
 */
package com.privavik.eclipse.easie.sunglassfish2.preference;

import com.privavik.eclipse.easie.core.EASIECore;
import com.privavik.eclipse.easie.core.IAppServer;
import com.privavik.eclipse.easie.sun.SunLauncherPlugin;
import com.privavik.eclipse.easie.sun.preference.SunLauncherModesPreferencePage;
import com.privavik.eclipse.easie.sunglassfish2.Glassfish2;
import com.privavik.eclipse.easie.sunglassfish2.Glassfish2LauncherPlugin;

/*
 * [Glassfish2 Modes Preferences]
 */
public class Glassfish2LauncherModesPreferencePage extends SunLauncherModesPreferencePage {
	
	/**
	 * Default constructor
	 */
	public Glassfish2LauncherModesPreferencePage() {
	}

	/*
	 * (non-Javadoc)
	 * @see com.privavik.eclipse.easie.sun.preference.SunLauncherModesPreferencePage#initPreferenceStore()
	 */
	protected void initPreferenceStore() {
		// Goes through getPlugin(), so a subclass that overrides getPlugin() also changes which
		// store the page uses.
		setPreferenceStore(getPlugin().getPreferenceStore());
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.privavik.eclipse.easie.sun.preference.SunLauncherModesPreferencePage#getPlugin()
	 */
	protected SunLauncherPlugin getPlugin() {
		return Glassfish2LauncherPlugin.getInstance();
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.privavik.eclipse.easie.sun.preference.SunLauncherModesPreferencePage#getServer()
	 */
	protected IAppServer getServer() {
		// The lookup key is the id of the Glassfish2 default instance, resolved on every call
		// rather than cached.
		return EASIECore.getDefault().getServer(Glassfish2.getDefault().getId());
	}
	
}
