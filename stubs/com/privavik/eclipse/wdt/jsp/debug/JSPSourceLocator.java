// Stand-in for the host's JSP source lookup. No debugger runs here, so a launch only holds it.
package com.privavik.eclipse.wdt.jsp.debug;

public class JSPSourceLocator {
}
