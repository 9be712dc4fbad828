// Stand-in for the host framework's modes preference page of a Sun server: whether the server
// starts in run or debug mode, in the store that the subclass gives, for the server that it finds.
package com.privavik.eclipse.easie.sun.preference;

import com.privavik.eclipse.easie.core.IAppServer;

import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.RadioGroupFieldEditor;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public abstract class SunLauncherModesPreferencePage extends FieldEditorPreferencePage implements IWorkbenchPreferencePage {

	protected SunLauncherModesPreferencePage() {
		super(GRID);
	}

	protected abstract void initPreferenceStore();

	protected abstract IAppServer getServer();

	public void init(IWorkbench workbench) {
		initPreferenceStore();
		setDescription("How " + getServer().getName() + " is launched");
	}

	protected void createFieldEditors() {
		addField(new RadioGroupFieldEditor("LAUNCH_MODE", "Launch mode:", 1,
				new String[][] { { "Run", "run" }, { "Debug", "debug" } }, getFieldEditorParent()));
	}
}
