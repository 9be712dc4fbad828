// Stand-in for the host framework's base of Sun servers: start and stop through the manager, in
// the mode that the plug-in's LAUNCH_MODE preference gives.
package com.privavik.eclipse.easie.sun;

import com.privavik.eclipse.easie.core.IAppServer;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.Launch;

public abstract class Sun implements IAppServer {
	private final SunLauncherPlugin launcher;

	protected Sun(SunLauncherPlugin launcher) {
		this.launcher = launcher;
	}

	protected abstract SunManager getManager();

	public Launch start(String projectName) throws CoreException {
		boolean debugging = "debug".equals(launcher.getPreferenceStore().getString("LAUNCH_MODE"));
		return getManager().start(projectName, debugging);
	}

	public void stop(String projectName) throws CoreException {
		getManager().stop(projectName);
	}
}
