/*
 * Binds the shared launcher classpath preference page to the Glassfish2 launcher plugin's
 * preference store, set once in the constructor so the page reads and writes that plugin's
 * settings.
 */
package com.privavik.eclipse.easie.sunglassfish2.preference;

import com.privavik.eclipse.core.vU;
import com.privavik.eclipse.easie.core.LauncherClasspathPreferencePage;
import com.privavik.eclipse.easie.sunglassfish2.Glassfish2LauncherPlugin;

import org.eclipse.ui.IWorkbench;

/*
 * [Glassfish2 Launcher Classpath Preferences]
 */
public class Glassfish2LauncherClasspathPreferencePage extends LauncherClasspathPreferencePage {

	/**
	 * Default constructor
	 * @see Glassfish2LauncherPlugin#getInstance()
	 */
	public Glassfish2LauncherClasspathPreferencePage() {
		setPreferenceStore(Glassfish2LauncherPlugin.getInstance().getPreferenceStore());
	}

	public void init(IWorkbench workbench) {
		// The workbench argument is ignored; init only makes this call, with both flags true.
		vU.B__111164asdlkfjw2asl_23(true, true);
	}
	
}
