// Stand-in for the host framework's core: the registry of application servers, by id.
package com.privavik.eclipse.easie.core;

import java.util.HashMap;
import java.util.Map;

public class EASIECore {
	private static final EASIECore instance = new EASIECore();

	private final Map<String, IAppServer> servers = new HashMap<>();

	public static EASIECore getDefault() {
		return instance;
	}

	public void registerServer(IAppServer server) {
		servers.put(server.getId(), server);
	}

	public IAppServer getServer(String id) {
		return servers.get(id);
	}
}
