/*
 * Times beforeUndeployment for an archive path. With the server running, the marker is taken
 * within 3 s and the server logs the undeployment; with no server, the call waits at least 3 s and
 * leaves autodeploy empty; for a path outside autodeploy, it returns within 1 s and writes no
 * marker.
 */
package com.privavik.eclipse.easie.sunglassfish2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.eclipse.core.runtime.Path;
import org.eclipse.debug.core.Launch;
import org.junit.Before;
import org.junit.Test;

public class UndeploymentTest {

	@Before
	public void startPlugin() throws Exception {
		TestPlugin.start();
	}

	/** Milliseconds that beforeUndeployment takes for the archive. */
	private static long undeploy(File archive) throws Exception {
		long started = System.currentTimeMillis();
		Glassfish2.getDefault().beforeUndeployment(Path.fromOSString(archive.getPath()), false, 0);
		return System.currentTimeMillis() - started;
	}

	@Test
	public void runningServerTakesTheMarker() throws Exception {
		Launch server = Glassfish2.getDefault().start("project");
		TestPlugin.waitForConsole("Domain domain1 started");
		try {
			assertTrue(undeploy(new File(TestPlugin.AUTODEPLOY, "app.war")) < 3000);
			TestPlugin.waitForConsole("Undeployed app.war");
		} finally {
			// The server is terminated in finally, so a failed assertion doesn't leave it running
			// for the next test.
			server.terminate();
		}
	}

	@Test
	public void markerIsWrittenOnlyInAutodeployAndRemovedWhenNobodyTakesIt() throws Exception {
		// This path lies in a folder under autodeploy, not directly in it.
		File exploded = new File(TestPlugin.AUTODEPLOY, "web/index.jsp");
		assertTrue(undeploy(exploded) >= 3000);
		// Autodeploy holds nothing afterwards, so the marker left untaken was removed again.
		assertEquals(0, TestPlugin.AUTODEPLOY.list().length);

		File outside = new File(TestPlugin.HOME, "bin/app.war");
		assertTrue(undeploy(outside) < 1000);
		// The marker's name is the archive path with _undeployRequested appended.
		assertFalse(new File(TestPlugin.HOME, "bin/app.war_undeployRequested").exists());
	}
}
