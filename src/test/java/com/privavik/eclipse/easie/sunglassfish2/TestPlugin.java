package com.privavik.eclipse.easie.sunglassfish2;

import static org.junit.Assert.assertTrue;

import com.privavik.eclipse.easie.sun.SunLauncherPlugin;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.URL;

import org.eclipse.jface.preference.IPreferenceStore;

/**
 * Starts the plug-in once a test JVM as the host does, with the domain name in the Sun plug-in's
 * store for it to migrate, sets the stand-in server's other settings, and keeps a copy of the
 * console from the last start() on. The tests run in target/, where the build lays out glassfish/.
 */
class TestPlugin {
	static final File HOME = new File("glassfish").getAbsoluteFile();
	static final File AUTODEPLOY = new File(HOME, "domains/domain1/autodeploy");
	static final ByteArrayOutputStream console = new ByteArrayOutputStream();

	static IPreferenceStore start() throws Exception {
		if (Glassfish2LauncherPlugin.getInstance() == null) {
			SunLauncherPlugin.getDefault().getPluginPreferences().setValue("SUN_DOMAIN_NAME", "domain1");
			URL root = new File("..").getCanonicalFile().toURI().toURL();
			new Glassfish2LauncherPlugin(() -> root).startup();
			PrintStream out = System.out;
			System.setOut(new PrintStream(new OutputStream() {
				public void write(int b) {
					out.write(b);
					console.write(b);
				}
			}, true));
		}
		console.reset();
		IPreferenceStore store = Glassfish2LauncherPlugin.getInstance().getPreferenceStore();
		String[][] settings = { { "SUN_HOME", HOME.getPath() }, { "SUN_DOMAIN", AUTODEPLOY.getParent() },
				{ "OPT_VM_ARGS", "-XX:+IgnoreUnrecognizedVMOptions" },
				{ "JDK_INSTALLATION_NAME", "" }, { "LAUNCH_MODE", "run" } };
		for (String[] setting : settings) {
			store.setValue(setting[0], setting[1]);
		}
		return store;
	}

	static void waitForConsole(String text) throws InterruptedException {
		for (int i = 0; i < 100 && !console.toString().contains(text); i++) {
			Thread.sleep(100);
		}
		assertTrue(text, console.toString().contains(text));
	}
}
