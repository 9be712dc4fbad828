// Stand-in for the host framework's JVM preference page of a Sun server: the JDK and the
// arguments of its launch, in the store that the subclass gives.
package com.privavik.eclipse.easie.sun.preference;

import org.eclipse.jface.preference.DirectoryFieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.StringFieldEditor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public abstract class SunLauncherJVMPreferencePage extends FieldEditorPreferencePage implements IWorkbenchPreferencePage {

	protected SunLauncherJVMPreferencePage() {
		super(GRID);
	}

	protected abstract void initPreferenceStore();

	public void init(IWorkbench workbench) {
		initPreferenceStore();
		setDescription("The JVM that runs the server");
	}

	protected void createFieldEditors() {
		Composite parent = getFieldEditorParent();
		addField(new StringFieldEditor("JDK_INSTALLATION_NAME", "JDK installation name:", parent));
		addField(new DirectoryFieldEditor("JDK_HOME", "JDK home:", parent));
		addField(new StringFieldEditor("OPT_VM_ARGS", "Optional VM arguments:", parent));
		addField(new StringFieldEditor("OPT_PROGRAM_ARGS", "Optional program arguments:", parent));
		addField(new StringFieldEditor("ENDORSED_DIRS", "Endorsed folders:", parent));
		addField(new StringFieldEditor("EXT_DIRS", "Extension folders:", parent));
		addField(new StringFieldEditor("LIBRARY_PATH", "Library path:", parent));
	}
}
