// Stand-in for the host framework's Java launcher: finds a JDK by its name, builds the java
// command of a launch configuration, starts it, and shows its output where the IDE's console would.
package com.privavik.eclipse.core;

import com.privavik.eclipse.wdt.jsp.debug.JSPSourceLocator;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.debug.core.Launch;

public class JavaVMUtility {
	private static final String PLUGIN_ID = "com.privavik.eclipse.core";
	private static final String DEBUG_AGENT = "-agentlib:jdwp=transport=dt_socket,server=y,suspend=n,address=localhost:0";

	/**
	 * The JDK folder that the name gives: a folder beside the running JVM's, or a path. An empty
	 * name gives the running JVM's.
	 */
	public static File getVMInstall(String name) throws CoreException {
		Path javaHome = Path.of(System.getProperty("java.home"));
		File jdk = (name.isEmpty() ? javaHome : javaHome.getParent().resolve(name)).toFile();
		if (!new File(jdk, "bin/java").canExecute()) {
			throw new CoreException(new Status(IStatus.ERROR, PLUGIN_ID, "No JDK is installed as " + name));
		}
		return jdk;
	}

	public static ILaunchConfigurationWorkingCopy createLaunchConfiguration(String mainClass,
			String[] classpath, String[] vmArgs, String[] programArgs, String workingDirectory,
			File vmInstall, boolean debugging, String name, String projectName,
			JSPSourceLocator sourceLocator) {
		List<String> command = new ArrayList<>();
		command.add(new File(vmInstall, "bin/java").getPath());
		if (debugging) {
			command.add(DEBUG_AGENT);
		}
		command.addAll(Arrays.asList(vmArgs));
		command.add("-classpath");
		command.add(String.join(File.pathSeparator, classpath));
		command.add(mainClass);
		command.addAll(Arrays.asList(programArgs));
		return new ILaunchConfigurationWorkingCopy(name, projectName, debugging ? "debug" : "run",
				command, workingDirectory);
	}

	/**
	 * Builds the launch configuration and starts it. privateLaunch marks a launch that the user
	 * does not start himself, such as the stop command.
	 */
	public static Launch execute(String mainClass, String[] classpath, String[] vmArgs,
			String[] programArgs, String workingDirectory, File vmInstall, boolean debugging,
			String projectName, JSPSourceLocator sourceLocator, boolean privateLaunch)
			throws CoreException {
		ILaunchConfigurationWorkingCopy configuration = createLaunchConfiguration(mainClass,
				classpath, vmArgs, programArgs, workingDirectory, vmInstall, debugging, mainClass,
				projectName, sourceLocator);
		configuration.setPrivate(privateLaunch);
		try {
			Process process = new ProcessBuilder(configuration.getCommand())
					.directory(workingDirectory == null ? null : new File(workingDirectory))
					.redirectErrorStream(true).start();
			return new Launch(process, sourceLocator);
		} catch (IOException e) {
			throw new CoreException(new Status(IStatus.ERROR, PLUGIN_ID, "Cannot start " + mainClass, e));
		}
	}

	/** Stands in for the Debug view and console: copies the launch's output to standard output. */
	public static void showInDebugger(Launch launch) {
		PrintStream console = System.out;
		new Thread(() -> {
			try {
				launch.getProcess().getInputStream().transferTo(console);
			} catch (IOException e) {
				// the process is gone
			}
		}, "console").start();
	}
}
