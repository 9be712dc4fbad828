/*
 * Tests how the plug-in launches GlassFish 2 and builds its commands: a real start and stop
 * against the glassfish folder laid out by the build, the stop process's seven-second limit, the
 * command held by a launch configuration, and how the argument tables resolve from the preference
 * store. Each test takes the store shared by all tests from TestPlugin.start(), which resets only
 * the server settings it lists.
 */
package com.privavik.eclipse.easie.sunglassfish2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.Launch;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.widgets.Display;
import org.junit.Before;
import org.junit.Test;

public class LaunchTest {
	private IPreferenceStore store;
	private Glassfish2Manager manager;

	@Before
	public void startPlugin() throws Exception {
		store = TestPlugin.start();
		// The cast gives access to Glassfish2Manager's own argument methods, which Sun's start and
		// stop don't expose.
		manager = (Glassfish2Manager) Glassfish2.getDefault().getManager();
	}

	@Test
	public void startsAndStopsTheServer() throws Exception {
		Launch server = Glassfish2.getDefault().start("project");
		// waitForConsole polls 100 times, 100 ms apart, so the server has about 10 s to print
		// this; the text also checks that MaxPermSize is the first VM argument.
		TestPlugin.waitForConsole("Domain domain1 started with VM arguments [-XX:MaxPermSize=192m");
		Glassfish2.getDefault().stop("project");
		TestPlugin.waitForConsole("Domain domain1 stopped.");
		// After its stopped message, the started process must exit within 5 s.
		assertTrue(server.getProcess().waitFor(5, TimeUnit.SECONDS));
	}

	@Test
	public void stopWithNoServerIsTerminatedAfterSevenSecondsWhileTheDisplayRuns() throws Exception {
		long started = System.currentTimeMillis();
		manager.stop("project");
		// The stop command runs as a child process of this JVM, so the first live child is taken
		// to be it.
		ProcessHandle stop = ProcessHandle.current().children().filter(ProcessHandle::isAlive).findFirst().get();
		// readAndDispatch returns false once no events are queued, so this loop only proves that
		// stop() didn't block the display thread.
		while (Display.getDefault().readAndDispatch()) {
		}
		assertTrue(System.currentTimeMillis() - started < 7000);
		stop.onExit().get(9, TimeUnit.SECONDS);
		// Once the process has ended, at least 7000 ms have passed, so nothing ended it before the
		// seven-second mark.
		assertTrue(System.currentTimeMillis() - started >= 7000);
	}

	@Test
	public void launchConfigurationHoldsTheResolvedCommand() throws Exception {
		List<String> command = manager.createLaunchConfiguration("gf", "project", true).getCommand();
		// TestPlugin sets JDK_INSTALLATION_NAME to empty, which selects the running JVM's own
		// java.
		assertEquals(new File(System.getProperty("java.home"), "bin/java").getPath(), command.get(0));
		// With debugging true, the jdwp agent comes right after the java path and before every VM
		// argument.
		assertTrue(command.get(1).startsWith("-agentlib:jdwp=transport=dt_socket,server=y"));
		// SUN_DOMAIN is set by TestPlugin to the parent of autodeploy, which is domains/domain1.
		assertTrue(command.contains("-Dcom.sun.aas.instanceRoot=" + TestPlugin.AUTODEPLOY.getParent()));
		assertEquals(Arrays.asList("com.sun.enterprise.server.PELaunch", "start"),
				command.subList(command.size() - 2, command.size()));
	}

	@Test
	public void argumentTablesResolveAgainstTheStore() {
		store.setValue("PREPEND_CLASSPATH1", "/first.jar");
		store.setValue("OPT_CLASSPATH1", "/last.jar");
		// The double space checks that splitting leaves no empty argument, as the last assertion
		// expects.
		store.setValue("OPT_VM_ARGS", "-Da=1  -Db=2");
		assertEquals(Arrays.asList("/first.jar", TestPlugin.HOME + "/lib/appserv-launch.jar", "/last.jar"),
				Arrays.asList(manager.getStartupClasspathArgs()));
		List<String> vmArgs = Arrays.asList(manager.getStartupVMArgs());
		assertEquals("-client", vmArgs.get(0));
		assertTrue(vmArgs.contains("-DGLASSFISH_HOME=" + TestPlugin.HOME));
		// An empty ENDORSED_DIRS still yields the option with an empty value, whereas an empty
		// security policy drops its option entirely.
		assertTrue(vmArgs.contains("-Djava.endorsed.dirs="));
		assertFalse(vmArgs.stream().anyMatch(arg -> arg.startsWith("-Djava.security.policy=")));
		assertEquals(Arrays.asList("-Da=1", "-Db=2"), vmArgs.subList(vmArgs.size() - 2, vmArgs.size()));
		assertEquals(Arrays.asList("stop", "domain1"), Arrays.asList(manager.getShutdownProgramArgs()));
		assertEquals(TestPlugin.HOME + "/bin", manager.getStartupDirectory());
		// TestPlugin.start doesn't reset these keys, so they are cleared here to keep the next
		// test's classpath free of these two paths.
		store.setValue("PREPEND_CLASSPATH1", "");
		store.setValue("OPT_CLASSPATH1", "");
	}

	@Test(expected = CoreException.class)
	public void unknownJdkGivesCoreException() throws Exception {
		// No folder of this name lies beside the running JVM's, so no bin/java is found there;
		// TestPlugin.start clears the key again for the next test.
		store.setValue("JDK_INSTALLATION_NAME", "no-such-jdk");
		manager.createLaunchConfiguration("gf", "project", false);
	}
}
