// Stand-in for the host's plug-in descriptor (Eclipse runtime): only the install URL is used.
package org.eclipse.core.runtime;

import java.net.URL;

public interface IPluginDescriptor {
	URL getInstallURL();
}
