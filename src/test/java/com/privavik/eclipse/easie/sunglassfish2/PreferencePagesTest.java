/*
 * Tests each preference page the way the host uses it: build the page, edit its first widget of a
 * given kind, press OK and read the value back from the plug-in's store. open() calls init before
 * createControl, because init sets the page's store and description, which the field editors and
 * the assertions need.
 */
package com.privavik.eclipse.easie.sunglassfish2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.privavik.eclipse.easie.sunglassfish2.preference.Glassfish2LauncherClasspathPreferencePage;
import com.privavik.eclipse.easie.sunglassfish2.preference.Glassfish2LauncherJVMPreferencePage;
import com.privavik.eclipse.easie.sunglassfish2.preference.Glassfish2LauncherModesPreferencePage;
import com.privavik.eclipse.easie.sunglassfish2.preference.Glassfish2LauncherPreferencePage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.junit.Before;
import org.junit.Test;

public class PreferencePagesTest {
	private IPreferenceStore store;

	@Before
	public void startPlugin() throws Exception {
		store = TestPlugin.start();
	}

	/** Creates the page as the host does and returns its widgets of the type, in order. */
	private static <T extends Control> List<T> open(FieldEditorPreferencePage page, Class<T> type) {
		((IWorkbenchPreferencePage) page).init(null);
		page.createControl(new Shell());
		List<T> found = new ArrayList<>();
		collect(page.getControl(), type, found);
		return found;
	}

	private static <T extends Control> void collect(Control control, Class<T> type, List<T> found) {
		// The parent is collected before its children, so the list follows the order in which the
		// page created its widgets.
		if (type.isInstance(control)) {
			found.add(type.cast(control));
		}
		if (control instanceof Composite) {
			for (Control child : ((Composite) control).getChildren()) {
				collect(child, type, found);
			}
		}
	}

	@Test
	public void mainPageStoresTheServerHome() {
		Glassfish2LauncherPreferencePage page = new Glassfish2LauncherPreferencePage();
		// The first Text belongs to SUN_HOME, the first field the main page adds.
		open(page, Text.class).get(0).setText("/opt/glassfish");
		// performOk stores each field editor's current text, so the text doesn't need to be
		// committed first.
		page.performOk();
		assertEquals("/opt/glassfish", store.getString("SUN_HOME"));
		assertTrue(page.getDescription().contains(Glassfish2.getDefault().getName()));
	}

	@Test
	public void jvmPageStoresTheJdkName() {
		Glassfish2LauncherJVMPreferencePage page = new Glassfish2LauncherJVMPreferencePage();
		open(page, Text.class).get(0).setText("temurin");
		page.performOk();
		assertEquals("temurin", store.getString("JDK_INSTALLATION_NAME"));
	}

	@Test
	public void classpathPageStoresThePrependedPath() {
		Glassfish2LauncherClasspathPreferencePage page = new Glassfish2LauncherClasspathPreferencePage();
		// The item is added to the path editor's SWT list directly, bypassing its folder dialog.
		open(page, org.eclipse.swt.widgets.List.class).get(0).add("/first.jar");
		page.performOk();
		// PathEditor follows each item with File.pathSeparator, so ["/first.jar"] is stored as
		// "/first.jar:" on Unix.
		assertEquals("/first.jar" + File.pathSeparator, store.getString("PREPEND_CLASSPATH1"));
		// Cleared so that LaunchTest, which uses the same store, doesn't start with this path.
		store.setValue("PREPEND_CLASSPATH1", "");
	}

	@Test
	public void modesPageStoresTheDebugMode() {
		Glassfish2LauncherModesPreferencePage page = new Glassfish2LauncherModesPreferencePage();
		// The radio group creates Run before Debug, so index 1 is Debug.
		Button debug = open(page, Button.class).get(1);
		debug.setSelection(true);
		// setSelection sends no event, and the radio group updates its value only on a Selection
		// event, so the event is sent by hand.
		debug.notifyListeners(SWT.Selection, new Event());
		page.performOk();
		assertEquals("debug", store.getString("LAUNCH_MODE"));
		assertTrue(page.getDescription().contains(Glassfish2.getDefault().getName()));
	}
}
