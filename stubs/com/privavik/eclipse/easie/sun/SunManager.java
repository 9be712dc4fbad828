// Stand-in for the host framework's base manager of Sun servers: starts and stops the server
// through the subclass, and shows the server's launch.
package com.privavik.eclipse.easie.sun;

import com.privavik.eclipse.core.JavaVMUtility;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.Launch;

public abstract class SunManager {
	private final SunLauncherPlugin plugin;

	protected SunManager(SunLauncherPlugin plugin) {
		this.plugin = plugin;
	}

	protected SunLauncherPlugin getPlugin() {
		return plugin;
	}

	protected abstract Launch startSun(String projectName, boolean debugging) throws CoreException;

	public Launch start(String projectName, boolean debugging) throws CoreException {
		Launch launch = startSun(projectName, debugging);
		JavaVMUtility.showInDebugger(launch);
		return launch;
	}

	public abstract void stop(String projectName) throws CoreException;
}
