// Stand-in for the host framework's checked exception of the deployment hooks.
package com.privavik.eclipse.core;

public class PrivavikCoreException extends Exception {
	private static final long serialVersionUID = 1L;
}
