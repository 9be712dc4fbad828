/*
 * Plugin class for the GlassFish 2 launcher. Its constructor records itself as the shared
 * instance, loads the local configuration bundle and migrates preferences from the base Sun
 * plugin's store. startup then creates and registers the default Glassfish2 server.
 */
package com.privavik.eclipse.easie.sunglassfish2;

import com.privavik.eclipse.easie.sun.SunLauncherPlugin;

import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPluginDescriptor;

public class Glassfish2LauncherPlugin extends SunLauncherPlugin
{
	//The shared instance.
	private static Glassfish2LauncherPlugin plugin;

	/**
	 * The constructor.
	 */
	public Glassfish2LauncherPlugin(IPluginDescriptor descriptor)
	{
		super(descriptor);
		plugin = this;
		// If the bundle is missing, the exception is swallowed and the preference migration that
		// follows in the same try is skipped as well.
		try {
			setLocalResourceBundle(PropertyResourceBundle.getBundle("com.privavik.eclipse.easie.sunglassfish2.configuration"));
			migratePreferencesToSubclassStoreIfNeeded(
					SunLauncherPlugin.getDefault().getPluginPreferences(),
					this.getPluginPreferences());
		}
		catch(MissingResourceException mre) {
		}
	}

	/**
	 * Returns the shared instance.
	 */
	public static SunLauncherPlugin getInstance()
	{
		return plugin;
	}

	public void startup() throws CoreException
	{
		super.startup();
		Glassfish2.getDefault();
	}
}
