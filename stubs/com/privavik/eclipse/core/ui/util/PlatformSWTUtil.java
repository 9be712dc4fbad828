// Stand-in for the host framework's SWT helper: runs work later on the display thread.
package com.privavik.eclipse.core.ui.util;

import org.eclipse.swt.widgets.Display;

public class PlatformSWTUtil {
	public static void postOnDisplayQueue(Runnable runnable) {
		Display.getDefault().asyncExec(runnable);
	}
}
