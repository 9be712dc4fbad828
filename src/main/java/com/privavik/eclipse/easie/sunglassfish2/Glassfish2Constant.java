/*
 * Holds the GlassFish 2 launch recipe as ParameterizedArgument arrays. Each entry pairs fixed text
 * with an optional preference key, and Glassfish2Manager turns each array into strings against the
 * plugin's preference store. Start and stop share the main class, classpath, VM arguments and
 * working directory by reference; only the program arguments differ. Because the shutdown fields
 * name the very same array objects, changing an element of a startup array also changes the
 * shutdown command.
 */
package com.privavik.eclipse.easie.sunglassfish2;

import com.privavik.eclipse.core.ParameterizedArgument;
import com.privavik.eclipse.easie.sun.SunConstant;

public interface Glassfish2Constant extends SunConstant
{
	/**
	 * The same main class serves both directions; the first program argument, "start" or "stop",
	 * selects the action.
	 */
	public static final String STARTUP_CLASS = "com.sun.enterprise.server.PELaunch";

	/**
	 * The entries are in classpath order: an optional prepended entry, appserv-launch.jar under
	 * SUN_HOME, tools.jar under JDK_HOME, then optional extra entries. The entries with null text
	 * carry only a preference key.
	 */
	public static final ParameterizedArgument[] STARTUP_CLASSPATH = {
		new ParameterizedArgument(null, "PREPEND_CLASSPATH1", 1, true),
		new ParameterizedArgument("/lib/appserv-launch.jar", "SUN_HOME", 1, true),
		new ParameterizedArgument("/lib/tools.jar", "JDK_HOME", 1, true),
		new ParameterizedArgument(null, "OPT_CLASSPATH1", 1, true),
	};

	/**
	 * Entries ending in "=" pair a system property with a preference key such as JDK_HOME or
	 * SUN_DOMAIN, and entries with a null key are fixed text. Several fixed values still hold
	 * tokens like %HADB_HOME%, %GLASSFISH_HOME%, %JAVA_HOME% and %MFWK_HOME%; nothing in this file
	 * replaces them. OPT_VM_ARGS is placed last, so user-supplied VM arguments follow all of these
	 * defaults. SUN_HOME feeds both -DGLASSFISH_HOME and -Dcom.sun.aas.installRoot, and
	 * SUN_DOMAIN_NAME feeds both -Ddomain.name and -Dcom.sun.aas.domainName, so one preference
	 * change moves both.
	 */
	public static final ParameterizedArgument[] STARTUP_VM_ARGS = {
		new ParameterizedArgument("-client", null, 0),
		new ParameterizedArgument("-XX:MaxPermSize=192m", null, 0),
		new ParameterizedArgument("-Xmx512m", null, 0),
		new ParameterizedArgument("-XX:NewRatio=2", null, 0),
		new ParameterizedArgument("-DJAVA_HOME=", "JDK_HOME", 0, true),
		new ParameterizedArgument("-DGLASSFISH_HOME=", "SUN_HOME", 0, true),
		new ParameterizedArgument("-Djava.endorsed.dirs=", "ENDORSED_DIRS", 0),
		new ParameterizedArgument("-Djava.security.policy=", "SECURITY_POLICY", 0, true),
		new ParameterizedArgument("-Djava.security.auth.login.config=", "LOGIN_CONFIG", 0, true),
		new ParameterizedArgument("-Dsun.rmi.dgc.server.gcInterval=3600000", null, 0),
		new ParameterizedArgument("-Dsun.rmi.dgc.client.gcInterval=3600000", null, 0),
		new ParameterizedArgument("-Djavax.net.ssl.keyStore=", "KEYSTORE", 0, true),
		new ParameterizedArgument("-Djavax.net.ssl.trustStore=", "TRUST_STORE", 0, true),
		new ParameterizedArgument("-Djava.ext.dirs=", "EXT_DIRS", 0),
		new ParameterizedArgument("-Djdbc.drivers=org.apache.derby.jdbc.ClientDriver", null, 0),
		new ParameterizedArgument("-Djavax.management.builder.initial=com.sun.enterprise.admin.server.core.jmx.AppServerMBeanServerBuilder", null, 0),
		new ParameterizedArgument("-Dcom.sun.enterprise.config.config_environment_factory_class=com.sun.enterprise.config.serverbeans.AppserverConfigEnvironmentFactory", null, 0),
		new ParameterizedArgument("-Dcom.sun.enterprise.taglibs=appserv-jstl.jar,jsf-impl.jar", null, 0, true),
		new ParameterizedArgument("-Dcom.sun.enterprise.taglisteners=jsf-impl.jar", null, 0),
		new ParameterizedArgument("-Dcom.sun.aas.classloader.optionalOverrideableChain=webservices-rt.jar,webservices-tools.jar,commons-logging.jar,commons-launcher.jar", null, 0),
		new ParameterizedArgument("-Dcom.sun.aas.classloader.appserverChainJars=admin-cli.jar,admin-cli-ee.jar,dbschema.jar,j2ee-svc.jar", null, 0),
		new ParameterizedArgument("-Dcom.sun.aas.classloader.serverClassPath.ee=%HADB_HOME%/lib/hadbjdbc4.jar,SUNWjdmk/5.1/lib/jdmkrt.jar,%HADB_HOME%/lib/dbstate.jar,%HADB_HOME%/lib/hadbm.jar,%HADB_HOME%/lib/hadbmgt.jar,%MFWK_HOME%/lib/mfwk_instrum_tk.jar", null, 0),
		new ParameterizedArgument("-Dcom.sun.aas.configName=server-config", null, 0),
		new ParameterizedArgument("-Ddomain.name=", "SUN_DOMAIN_NAME", 0),
		new ParameterizedArgument("-Djmx.invoke.getters=true", null, 0),
		new ParameterizedArgument("-Dcom.sun.aas.classloader.optionalOverrideableChain.ee=", null, 0),
		new ParameterizedArgument("-Dcom.sun.updatecenter.home=%GLASSFISH_HOME%/updatecenter", null, 0, true),
		new ParameterizedArgument("-Dcom.sun.aas.instanceRoot=", "SUN_DOMAIN", 0, true),
		new ParameterizedArgument("-Dcom.sun.aas.domainName=", "SUN_DOMAIN_NAME", 0, true),
		new ParameterizedArgument("-Dcom.sun.aas.classloader.sharedChainJars=javaee.jar,%JAVA_HOME%/lib/tools.jar,install/applications/jmsra/imqjmsra.jar,commons-launcher.jar,../imq/lib/jaxm-api.jar,../imq/lib/fscontext.jar,../imq/lib/imqbroker.jar,../imq/lib/imqjmx.jar,../imq/lib/imqxm.jar,ant/lib/ant.jar,webservices-rt.jar,webservices-tools.jar,mail.jar,jsf-api.jar,jsf-impl.jar,appserv-jstl.jar,appserv-env.jar,jmxremote_optional.jar,SUNWjdmk/5.1/lib/jdmkrt.jar,commons-logging.jar,activation.jar,appserv-rt.jar,appserv-admin.jar,appserv-cmp.jar,../updatecenter/lib/updatecenter.jar,../jbi/lib/jbi.jar", null, 0, true),
		new ParameterizedArgument("-Dcom.sun.aas.classloader.sharedChainJars.ee=appserv-se.jar,appserv-ee.jar,%HADB_HOME%/lib/dbstate.jar,%HADB_HOME%/lib/hadbjdbc4.jar,jgroups-all.jar,%MFWK_HOME%/lib/mfwk_instrum_tk.jar", null, 0, true),
		new ParameterizedArgument("-Dcom.sun.enterprise.overrideablejavaxpackages=javax.xml.bind,javax.help,javax.portlet", null, 0),
		new ParameterizedArgument("-Dcom.sun.aas.classloader.serverClassPath=install/applications/jmsra/imqjmsra.jar,../imq/lib/jaxm-api.jar,../imq/lib/fscontext.jar,../imq/lib/imqbroker.jar,../imq/lib/imqjmx.jar,ant/lib/ant.jar,SUNWjdmk/5.1/lib/jdmkrt.jar", null, 0, true),
		new ParameterizedArgument("-Dcom.sun.aas.classloader.appserverChainJars.ee=", null, 0),
		new ParameterizedArgument("-Dcom.sun.aas.configRoot=", "SUN_CONFIG", 0, true),
		new ParameterizedArgument("-Djava.library.path=", "LIBRARY_PATH", 0),
		new ParameterizedArgument("-Dcom.sun.aas.instanceName=", "SUN_SERVER_NAME", 0, true),
		new ParameterizedArgument("-Dcom.sun.aas.processLauncher=SE", null, 0),
		new ParameterizedArgument("-Dcom.sun.aas.installRoot=", "SUN_HOME", 0, true),
		new ParameterizedArgument("-Dcom.sun.aas.ClassPathPrefix=", null, 0),
		new ParameterizedArgument("-Dcom.sun.aas.ClassPathSuffix=", null, 0),
		new ParameterizedArgument("-Dcom.sun.aas.ServerClassPath=", null, 0),
		new ParameterizedArgument(null, "OPT_VM_ARGS", 0),
	};

	/**
	 * "start" comes first, followed by any extra program arguments from OPT_PROGRAM_ARGS.
	 */
	public static final ParameterizedArgument[] STARTUP_PROGRAM_ARGS = {
		new ParameterizedArgument("start", null, 0),
		new ParameterizedArgument(null, "OPT_PROGRAM_ARGS", 0),
	};

	/**
	 * The process runs in the bin folder under the SUN_HOME preference. Start and stop both use
	 * this working directory.
	 */
	public static final ParameterizedArgument STARTUP_DIRECTORY_ARG = new ParameterizedArgument("/bin", "SUN_HOME", 1, true);


	public static final String SHUTDOWN_CLASS = "com.sun.enterprise.server.PELaunch";
	/**
	 * These are aliases, not copies, so the stop command reuses the startup classpath and VM
	 * arguments exactly.
	 */
	public static final ParameterizedArgument[] SHUTDOWN_CLASSPATH = STARTUP_CLASSPATH;
	public static final ParameterizedArgument[] SHUTDOWN_VM_ARGS = STARTUP_VM_ARGS;
	/**
	 * Unlike startup, stop passes the domain from SUN_DOMAIN_NAME, the same key that sets
	 * -Ddomain.name, and takes no OPT_PROGRAM_ARGS.
	 */
	public static final ParameterizedArgument[] SHUTDOWN_PROGRAM_ARGS = {
		new ParameterizedArgument("stop", null, 0),
		new ParameterizedArgument(null, "SUN_DOMAIN_NAME", 0),
	};
	public static final ParameterizedArgument SHUTDOWN_DIRECTORY_ARG = STARTUP_DIRECTORY_ARG;
}
