// Stand-in for Eclipse debug-core's Launch: one started process and the source locator it was
// launched with.
package org.eclipse.debug.core;

import com.privavik.eclipse.wdt.jsp.debug.JSPSourceLocator;

public class Launch {
	private final Process process;
	private final JSPSourceLocator sourceLocator;

	public Launch(Process process, JSPSourceLocator sourceLocator) {
		this.process = process;
		this.sourceLocator = sourceLocator;
	}

	public Process getProcess() {
		return process;
	}

	public boolean isTerminated() {
		return !process.isAlive();
	}

	public void terminate() throws DebugException {
		process.destroy();
	}
}
