// Stand-in for the host framework's classpath preference page: the path lists put before and
// after the server's own classpath, in the store that the subclass sets.
package com.privavik.eclipse.easie.core;

import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.PathEditor;
import org.eclipse.ui.IWorkbenchPreferencePage;

public abstract class LauncherClasspathPreferencePage extends FieldEditorPreferencePage implements IWorkbenchPreferencePage {

	protected LauncherClasspathPreferencePage() {
		super(GRID);
	}

	protected void createFieldEditors() {
		addField(new PathEditor("PREPEND_CLASSPATH1", "Classpath before the server's:", "Choose a folder", getFieldEditorParent()));
		addField(new PathEditor("OPT_CLASSPATH1", "Classpath after the server's:", "Choose a folder", getFieldEditorParent()));
	}
}
