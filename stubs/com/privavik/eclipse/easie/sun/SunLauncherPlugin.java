// Stand-in for the host framework's base of Sun launcher plug-ins (Eclipse's Plugin needs OSGi,
// so it is not extended): descriptor, resource strings, one preference store kept in
// .settings/<plug-in package>.prefs under the working directory, and a log on standard error.
package com.privavik.eclipse.easie.sun;

import java.io.File;
import java.io.IOException;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPluginDescriptor;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceStore;

public abstract class SunLauncherPlugin {
	private static SunLauncherPlugin defaultPlugin;

	private final IPluginDescriptor descriptor;
	private ResourceBundle resourceBundle;
	private PreferenceStore preferenceStore;

	public SunLauncherPlugin(IPluginDescriptor descriptor) {
		this.descriptor = descriptor;
	}

	/** The host's Sun plug-in itself, with its own store. */
	public static SunLauncherPlugin getDefault() {
		if (defaultPlugin == null) {
			defaultPlugin = new SunLauncherPlugin(null) {
			};
		}
		return defaultPlugin;
	}

	public IPluginDescriptor getDescriptor() {
		return descriptor;
	}

	/** Called by the host once the plug-in is constructed. */
	public void startup() throws CoreException {
	}

	public void setLocalResourceBundle(ResourceBundle bundle) {
		resourceBundle = bundle;
	}

	/** The string of the key, or the key itself when the bundle does not hold it. */
	public String getResourceString(String key) {
		try {
			return resourceBundle.getString(key);
		} catch (MissingResourceException e) {
			return key;
		}
	}

	public IPreferenceStore getPreferenceStore() {
		return getPluginPreferences();
	}

	public PreferenceStore getPluginPreferences() {
		if (preferenceStore == null) {
			File file = new File(".settings", getClass().getPackage().getName() + ".prefs");
			file.getParentFile().mkdirs();
			preferenceStore = new PreferenceStore(file.getPath());
			if (file.exists()) {
				try {
					preferenceStore.load();
				} catch (IOException e) {
					log(e);
				}
			}
		}
		return preferenceStore;
	}

	/** Copies from into to when to holds nothing yet. */
	public void migratePreferencesToSubclassStoreIfNeeded(PreferenceStore from, PreferenceStore to) {
		if (to.preferenceNames().length == 0) {
			for (String name : from.preferenceNames()) {
				to.setValue(name, from.getString(name));
			}
		}
	}

	public void log(String message) {
		System.err.println(message);
	}

	public void log(Throwable throwable) {
		throwable.printStackTrace();
	}
}
