/*
 * The host's part, and no more: builds the plug-in's descriptor as the IDE does (its install URL
 * is the working directory, the repository root, where plugin.xml and icons/ lie), constructs and
 * starts the plug-in, then runs one verb:
 *   show | prefs | start [project] | stop [project] | config NAME [project] | undeploy ARCHIVE
 */
package com.privavik.eclipse.easie.sunglassfish2.example;

import com.privavik.eclipse.easie.core.EASIECore;
import com.privavik.eclipse.easie.core.IAppServer;
import com.privavik.eclipse.easie.sunglassfish2.Glassfish2;
import com.privavik.eclipse.easie.sunglassfish2.Glassfish2LauncherPlugin;
import com.privavik.eclipse.easie.sunglassfish2.Glassfish2Manager;

import java.io.File;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.core.runtime.Path;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.jface.preference.PreferenceManager;
import org.eclipse.jface.preference.PreferenceNode;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class Glassfish2Example {

	public static void main(String[] args) throws Exception {
		// For an existing directory, File.toURI ends the URL with a slash, so plugin.xml and
		// icons/ resolve against the working directory.
		URL installURL = new File("").getAbsoluteFile().toURI().toURL();
		// The lambda serves as the descriptor; its single method returns installURL.
		Glassfish2LauncherPlugin plugin = new Glassfish2LauncherPlugin(() -> installURL);
		plugin.startup();
		// Read only after startup, which, as PluginStartTest checks, registers the server with
		// EASIECore.
		Glassfish2 server = Glassfish2.getDefault();
		String verb = args.length > 0 ? args[0] : "";
		// The last argument counts as the project only when there are two or more; for "config
		// gf", project is "gf", which is why config passes null unless there are three arguments.
		String project = args.length > 1 ? args[args.length - 1] : null;

		switch (verb) {
		case "show":
			// Fetched from the registry by id, so this shows what startup registered, not just the
			// object in hand.
			IAppServer registered = EASIECore.getDefault().getServer(server.getId());
			Rectangle icon = registered.getSmallImage().getBounds();
			System.out.println(registered.getTypeName() + " | " + registered.getId() + " | "
					+ registered.getName() + " | icon " + icon.width + "x" + icon.height);
			break;
		case "prefs":
			PreferenceManager manager = new PreferenceManager('/');
			// Each page element in plugin.xml names its page class, which is built with its
			// no-argument constructor, in document order.
			NodeList pages = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new File("plugin.xml")).getElementsByTagName("page");
			for (int i = 0; i < pages.getLength(); i++) {
				Element entry = (Element) pages.item(i);
				IWorkbenchPreferencePage page = (IWorkbenchPreferencePage) Class
						.forName(entry.getAttribute("class")).getDeclaredConstructor().newInstance();
				page.setTitle(entry.getAttribute("name"));
				// A null workbench, as the tests also pass; init sets the page's store and
				// description.
				page.init(null);
				PreferenceNode node = new PreferenceNode(entry.getAttribute("id"), page);
				// A category is a path of page ids separated by '/', so a page's category must
				// already be added from an earlier element, or addTo leaves the page out.
				if (entry.hasAttribute("category")) {
					manager.addTo(entry.getAttribute("category"), node);
				} else {
					manager.addToRoot(node);
				}
			}
			PreferenceDialog dialog = new PreferenceDialog(null, manager);
			// Selects the node whose id equals the server's preference root, which must match a
			// page id in plugin.xml.
			dialog.setSelectedNode(server.getPreferenceRoot());
			dialog.open();
			break;
		case "start":
			// the server's output is shown until it ends
			server.start(project);
			break;
		case "stop":
			// the JVM ends when the stop's 7-second check has run
			server.stop(project);
			break;
		case "config":
			// The mode is read the same way Sun.start reads it, so this prints the command that
			// start would run.
			boolean debugging = "debug".equals(plugin.getPreferenceStore().getString("LAUNCH_MODE"));
			ILaunchConfigurationWorkingCopy configuration = new Glassfish2Manager(plugin)
					.createLaunchConfiguration(args[1], args.length > 2 ? project : null, debugging);
			System.out.println(configuration.getName() + " (project " + configuration.getProjectName()
					+ ", " + configuration.getMode() + " mode) in " + configuration.getWorkingDirectory());
			configuration.getCommand().forEach(System.out::println);
			break;
		case "undeploy":
			File archive = new File(args[1]).getAbsoluteFile();
			// Called before the archive is removed, the same order in which the host calls it
			// around an undeployment.
			server.beforeUndeployment(Path.fromOSString(archive.getPath()), false, 0);
			archive.delete();
			break;
		default:
			System.out.println("verbs: show | prefs | start [project] | stop [project]"
					+ " | config NAME [project] | undeploy ARCHIVE");
		}
	}
}
