/*
 * Builds the GlassFish 2 commands from Glassfish2Constant and runs them through JavaVMUtility.
 * Each getter converts one constant array against the current preference store, so preference
 * edits take effect at the next start, stop or configuration build. All three entry points pick
 * the JVM from the JDK_INSTALLATION_NAME preference and use the startup working directory. stop
 * also shows the shutdown launch in the debugger and starts a watchdog thread that terminates it
 * if it is still running after seven seconds.
 */
package com.privavik.eclipse.easie.sunglassfish2;

import com.privavik.eclipse.core.JavaVMUtility;
import com.privavik.eclipse.core.ParameterizedArgument;
import com.privavik.eclipse.easie.sun.SunLauncherPlugin;
import com.privavik.eclipse.easie.sun.SunManager;
import com.privavik.eclipse.wdt.jsp.debug.JSPSourceLocator;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.debug.core.Launch;
import org.eclipse.jface.preference.IPreferenceStore;

public class Glassfish2Manager extends SunManager
{

	/**
	 * Gathers the same main class and arguments as startSun, but passes them with a configuration
	 * name and the testDebugging flag to JavaVMUtility.createLaunchConfiguration, and returns the
	 * resulting working copy.
	 */
	public ILaunchConfigurationWorkingCopy createLaunchConfiguration(String name,
			String projectName, boolean testDebugging) throws CoreException
	{
		IPreferenceStore ps = getPlugin().getPreferenceStore();
		return JavaVMUtility.createLaunchConfiguration(Glassfish2Constant.STARTUP_CLASS,
				getStartupClasspathArgs(),
				getStartupVMArgs(),
				getStartupProgramArgs(),
				getStartupDirectory(),
				JavaVMUtility.getVMInstall(ps.getString("JDK_INSTALLATION_NAME")),
				testDebugging, name,
				projectName, new JSPSourceLocator());
	}

	public Glassfish2Manager(SunLauncherPlugin plugin)
	{
		super(plugin);
	}

	protected String getStartupDirectory()
	{
		// stopSun uses this too, which is consistent because SHUTDOWN_DIRECTORY_ARG is the same
		// object as STARTUP_DIRECTORY_ARG.
		return Glassfish2Constant.STARTUP_DIRECTORY_ARG.getParameterString(getPlugin().getPreferenceStore());
	}

	protected String[] getStartupVMArgs()
	{
		return ParameterizedArgument.convertToStringArray(Glassfish2Constant.STARTUP_VM_ARGS, getPlugin().getPreferenceStore());
	}

	protected String[] getShutdownVMArgs()
	{
		return ParameterizedArgument.convertToStringArray(Glassfish2Constant.SHUTDOWN_VM_ARGS, getPlugin().getPreferenceStore());
	}

	protected String[] getStartupClasspathArgs()
	{
		return ParameterizedArgument.convertToStringArray(Glassfish2Constant.STARTUP_CLASSPATH, getPlugin().getPreferenceStore());
	}

	protected String[] getShutdownClasspathArgs()
	{
		return ParameterizedArgument.convertToStringArray(Glassfish2Constant.SHUTDOWN_CLASSPATH, getPlugin().getPreferenceStore());
	}

	protected String[] getStartupProgramArgs()
	{
		return ParameterizedArgument.convertToStringArray(Glassfish2Constant.STARTUP_PROGRAM_ARGS, getPlugin().getPreferenceStore());
	}

	protected String[] getShutdownProgramArgs()
	{
		return ParameterizedArgument.convertToStringArray(Glassfish2Constant.SHUTDOWN_PROGRAM_ARGS, getPlugin().getPreferenceStore());
	}

	protected Launch startSun(String projectName, boolean debugging) throws CoreException
	{
		IPreferenceStore ps = getPlugin().getPreferenceStore();
		// The debugging flag comes from the caller. The trailing flag is false here but true in
		// stopSun, so the two launches differ in that setting.
		return JavaVMUtility.execute(Glassfish2Constant.STARTUP_CLASS,
				getStartupClasspathArgs(),
				getStartupVMArgs(),
				getStartupProgramArgs(),
				getStartupDirectory(),
				JavaVMUtility.getVMInstall(ps.getString("JDK_INSTALLATION_NAME")),
				debugging, projectName, new JSPSourceLocator(), false);
	}

	protected Launch stopSun(String projectName) throws CoreException
	{
		IPreferenceStore ps = getPlugin().getPreferenceStore();
		// Debugging is always off for the shutdown launch, whatever mode the server was started
		// in.
		return JavaVMUtility.execute(Glassfish2Constant.SHUTDOWN_CLASS,
				getShutdownClasspathArgs(),
				getShutdownVMArgs(),
				getShutdownProgramArgs(),
				getStartupDirectory(),
				JavaVMUtility.getVMInstall(ps.getString("JDK_INSTALLATION_NAME")),
				false, projectName, new JSPSourceLocator(), true);
	}

	public void stop(String projectName) throws CoreException
	{
		final Launch launch = stopSun(projectName);
		JavaVMUtility.showInDebugger(launch);
		
		// The watchdog runs on its own thread so that stop returns at once instead of blocking for
		// seven seconds.
		new Thread(new Runnable()
		{
			public void run()
			{
				try {

					try {
						// if the process takes too long to stop,
						// terminate the shutdown process
						Thread.sleep(7000);
					} catch (InterruptedException e) {
						// continue (wait interrupted early)
					}

					// An interrupted sleep cuts the wait short and goes straight to this check. A
					// DebugException from terminate is logged, not rethrown.
					if (!launch.isTerminated()) {
						launch.terminate();
					}
				} catch (DebugException e) {
					Glassfish2LauncherPlugin.getInstance().log(e);
				}
			}
		}).start();
	}
}
