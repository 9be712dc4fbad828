// Stand-in for the host framework's constants of Sun servers; the GlassFish 2 tables need none.
package com.privavik.eclipse.easie.sun;

public interface SunConstant {
}
