// Stand-in for the GlassFish 2 server's launcher. "start" runs the domain that the system
// properties com.sun.aas.instanceRoot and com.sun.aas.domainName give: it answers each
// <name>_undeployRequested marker in its autodeploy folder until a stop is requested.
// "stop <domain name>" requests the stop through a file in the domain folder and ends once the
// running server has taken it.
package com.sun.enterprise.server;

import java.io.File;
import java.lang.management.ManagementFactory;

public class PELaunch {
	private static final String MARKER = "_undeployRequested";

	public static void main(String[] args) throws Exception {
		File domain = new File(System.getProperty("com.sun.aas.instanceRoot"));
		if ("stop".equals(args[0])) {
			File stopRequest = new File(new File(domain.getParentFile(), args[1]), "stopRequested");
			stopRequest.createNewFile();
			while (stopRequest.exists()) {
				Thread.sleep(200);
			}
			System.out.println("Stop of domain " + args[1] + " done.");
			return;
		}
		String name = System.getProperty("com.sun.aas.domainName");
		File stopRequest = new File(domain, "stopRequested");
		stopRequest.delete();
		System.out.println("Domain " + name + " started with VM arguments "
				+ ManagementFactory.getRuntimeMXBean().getInputArguments());
		File autodeploy = new File(domain, "autodeploy");
		while (!stopRequest.exists()) {
			for (File marker : autodeploy.listFiles((folder, file) -> file.endsWith(MARKER))) {
				String archive = marker.getName();
				System.out.println("Undeployed " + archive.substring(0, archive.length() - MARKER.length()));
				marker.delete();
			}
			Thread.sleep(200);
		}
		stopRequest.delete();
		System.out.println("Domain " + name + " stopped.");
	}
}
