// Stand-in for the host framework's licence check. There is no licence here: it always refuses.
package com.privavik.eclipse.core;

public class vU {
	public static boolean B__111164asdlkfjw2asl_23(boolean first, boolean second) {
		return false;
	}
}
