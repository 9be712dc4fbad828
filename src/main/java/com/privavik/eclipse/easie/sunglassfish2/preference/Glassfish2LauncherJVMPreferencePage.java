/*
 * Specializes the Sun launcher JVM preference page for Glassfish2 by supplying the Glassfish2
 * launcher plugin both as the plugin the base page works with and as the owner of its preference
 * store.
 */
package com.privavik.eclipse.easie.sunglassfish2.preference;

import com.privavik.eclipse.easie.sun.SunLauncherPlugin;
import com.privavik.eclipse.easie.sun.preference.SunLauncherJVMPreferencePage;
import com.privavik.eclipse.easie.sunglassfish2.Glassfish2LauncherPlugin;

/*
 * [Glassfish2 Launcher JVM Preferences]
 */
public class Glassfish2LauncherJVMPreferencePage extends SunLauncherJVMPreferencePage {

	/*
	 * (non-Javadoc)
	 * @see com.privavik.eclipse.easie.sun.preference.SunLauncherJVMPreferencePage#getPlugin()
	 */
	public SunLauncherPlugin getPlugin() {
		// Returned as a SunLauncherPlugin, so Glassfish2LauncherPlugin has to be a subtype of it.
		return Glassfish2LauncherPlugin.getInstance();
	}

	/*
	 * (non-Javadoc)
	 * @see com.privavik.eclipse.easie.sun.preference.SunLauncherJVMPreferencePage#initPreferenceStore()
	 */
	@Override
	protected void initPreferenceStore() {
		// Takes the store from getInstance() directly, the same call getPlugin() returns.
		setPreferenceStore(Glassfish2LauncherPlugin.getInstance().getPreferenceStore());
	}
}
