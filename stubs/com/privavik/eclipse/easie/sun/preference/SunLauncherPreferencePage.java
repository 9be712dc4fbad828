// Stand-in for the host framework's main preference page of a Sun server: its home, domain and
// security settings, in the store that the subclass gives, for the server that it finds.
package com.privavik.eclipse.easie.sun.preference;

import com.privavik.eclipse.easie.core.IAppServer;

import org.eclipse.jface.preference.DirectoryFieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.StringFieldEditor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public abstract class SunLauncherPreferencePage extends FieldEditorPreferencePage implements IWorkbenchPreferencePage {

	protected SunLauncherPreferencePage() {
		super(GRID);
	}

	protected abstract void initPreferenceStore();

	protected abstract IAppServer getServer();

	public void init(IWorkbench workbench) {
		initPreferenceStore();
		setDescription(getServer().getName() + ": server home and domain");
	}

	protected void createFieldEditors() {
		Composite parent = getFieldEditorParent();
		addField(new DirectoryFieldEditor("SUN_HOME", "Server home:", parent));
		addField(new DirectoryFieldEditor("SUN_DOMAIN", "Domain folder:", parent));
		addField(new StringFieldEditor("SUN_DOMAIN_NAME", "Domain name:", parent));
		addField(new StringFieldEditor("SUN_SERVER_NAME", "Server instance name:", parent));
		addField(new StringFieldEditor("SUN_CONFIG", "Configuration folder:", parent));
		addField(new StringFieldEditor("SECURITY_POLICY", "Security policy:", parent));
		addField(new StringFieldEditor("LOGIN_CONFIG", "Login configuration:", parent));
		addField(new StringFieldEditor("KEYSTORE", "Keystore:", parent));
		addField(new StringFieldEditor("TRUST_STORE", "Trust store:", parent));
	}
}
