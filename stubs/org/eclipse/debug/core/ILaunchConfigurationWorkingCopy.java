// Stand-in for Eclipse debug-core's launch configuration working copy: what a Java launch holds
// (name, project, mode, the java command, working directory, private flag).
package org.eclipse.debug.core;

import java.util.List;

public class ILaunchConfigurationWorkingCopy {
	private final String name;
	private final String projectName;
	private final String mode;
	private final List<String> command;
	private final String workingDirectory;
	private boolean privateLaunch;

	public ILaunchConfigurationWorkingCopy(String name, String projectName, String mode,
			List<String> command, String workingDirectory) {
		this.name = name;
		this.projectName = projectName;
		this.mode = mode;
		this.command = command;
		this.workingDirectory = workingDirectory;
	}

	public void setPrivate(boolean privateLaunch) {
		this.privateLaunch = privateLaunch;
	}

	public String getName() {
		return name;
	}

	public String getProjectName() {
		return projectName;
	}

	public String getMode() {
		return mode;
	}

	public List<String> getCommand() {
		return command;
	}

	public String getWorkingDirectory() {
		return workingDirectory;
	}
}
