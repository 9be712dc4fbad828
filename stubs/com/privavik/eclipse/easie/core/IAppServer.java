// Stand-in for the host framework's view of an application server.
package com.privavik.eclipse.easie.core;

import org.eclipse.swt.graphics.Image;

public interface IAppServer {
	String getId();

	String getName();

	String getTypeName();

	String getPreferenceRoot();

	Image getSmallImage();
}
