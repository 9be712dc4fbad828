/*
 * Describes the GlassFish 2 server type to the EASIE core. The first getDefault call creates one
 * instance and registers it with EASIECore. The type, id and name are fixed strings from the
 * plugin's resource bundle, and the icon is built once and then cached. The inherited Sun logic
 * reaches the Glassfish2Manager created here through getManager. Every model type is accepted and
 * nothing runs after deployment. Before undeployment it drops an "_undeployRequested" marker next
 * to an autodeployed archive and waits about three seconds for it to disappear.
 */
package com.privavik.eclipse.easie.sunglassfish2;

import com.privavik.eclipse.core.PrivavikCoreException;
import com.privavik.eclipse.easie.core.EASIECore;
import com.privavik.eclipse.easie.core.IAppServer2;
import com.privavik.eclipse.easie.sun.Sun;
import com.privavik.eclipse.easie.sun.SunLauncherPlugin;
import com.privavik.eclipse.easie.sun.SunManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import org.eclipse.core.runtime.IPath;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;

public class Glassfish2 extends Sun implements IAppServer2 {
	/**
	 * These three strings are read from Glassfish2LauncherPlugin when this class is first
	 * initialised, so the plugin constructor must already have stored the shared instance, or
	 * getInstance() returns null here.
	 */
	private static String TYPE_NAME = Glassfish2LauncherPlugin.getInstance().getResourceString("Glassfish2_server_typename");
	private static String DEFAULT_INST_ID = Glassfish2LauncherPlugin.getInstance().getResourceString("Glassfish2_server_defaultinstanceid");
	private static String DEFAULT_INST_NAME = Glassfish2LauncherPlugin.getInstance().getResourceString("Glassfish2_server_defaultinstancename");

	private static Glassfish2 defaultInstance;

	/**
	 * The first call builds the instance and registers it with EASIECore. Later calls return that
	 * same object without registering it again; Glassfish2LauncherPlugin.startup makes the first
	 * call.
	 */
	public static Glassfish2 getDefault() {
		if (defaultInstance == null) {
			defaultInstance = new Glassfish2(Glassfish2LauncherPlugin.getInstance());
			EASIECore.getDefault().registerServer(defaultInstance);
		}
		return defaultInstance;
	}

	private Glassfish2Manager sunManager;
	private Image smallImage;

	public Glassfish2(SunLauncherPlugin launcher) {
		super(launcher);

		// Built from the same launcher as the superclass and handed out by getManager, so
		// inherited start and stop code runs through the GlassFish 2 argument sets.
		sunManager = new Glassfish2Manager(launcher);
	}

	public String getTypeName() {
		return TYPE_NAME;
	}

	public String getId() {
		return DEFAULT_INST_ID;
	}

	public String getName() {
		return DEFAULT_INST_NAME;
	}

	protected SunManager getManager() {
		return sunManager;
	}

	public String getPreferenceRoot() {
		return "com.privavik.eclipse.easie.sunglassfish2.preferencepage";
	}

	/**
	 * "icons/glassfish.gif" is resolved against the plugin's install URL and the image is kept
	 * after it is first created. On MalformedURLException the error is logged, null is returned
	 * and the cache stays empty, so the next call tries again.
	 */
	public Image getSmallImage() {
		if (smallImage != null) {
			return smallImage;
		}
		try {
			URL base = Glassfish2LauncherPlugin.getInstance().getDescriptor()
					.getInstallURL();
			URL gif = new URL(base, "icons/glassfish.gif");
			smallImage = gif != null ? ImageDescriptor.createFromURL(gif)
					.createImage() : null;
			return smallImage;
		} catch (MalformedURLException mue) {
			SunLauncherPlugin.getDefault().log(
					"Error initializing default image descriptor." + mue);
			return null;
		}
	}

	public boolean isSupportedModel(int modelType) {
		return true;
	}

	public void afterDeployment(IPath newArchive, boolean isUpdate, int modelType)
			throws PrivavikCoreException {
	}

	public void beforeUndeployment(IPath deployedArchive, boolean isUpdate, int modelType)
			throws PrivavikCoreException {
		File archiveFile = deployedArchive.toFile();
		File archiveFolder = archiveFile.getParentFile();
		File autodeployFolder  = null;
		String archiveName = null;

        // Two layouts are recognised. In ".../autodeploy/app.war" the archive sits directly in
        // autodeploy and the marker base is "app.war". In ".../autodeploy/app/x.war" it sits one
        // folder down and the base is the folder name "app". Any other location returns without
        // writing a marker.
        if("autodeploy".equalsIgnoreCase(archiveFolder.getName())) {
        	autodeployFolder = archiveFolder;
        	archiveName = deployedArchive.lastSegment();
        }
        else
        {
        	File autodeploySubFolder = archiveFolder.getParentFile();
        	if("autodeploy".equalsIgnoreCase(autodeploySubFolder.getName())) {
        		autodeployFolder = autodeploySubFolder;
        		archiveName = archiveFolder.getName();
        	}
        	else {
        		return;
        	}
        }
		
        
		// For example, ".../autodeploy/app.war" gives the marker
		// ".../autodeploy/app.war_undeployRequested".
		File undeployReq = new File(autodeployFolder, archiveName + "_undeployRequested");
		// A single zero byte is written. Write failures are only logged; if the marker was never
		// created, exists() is false and the wait loop below ends at once.
		try {
			FileOutputStream fos = new FileOutputStream(undeployReq);
			fos.write(0);
			fos.flush();
			fos.close();
		} catch(FileNotFoundException fnfe) {
			Glassfish2LauncherPlugin.getDefault().log(fnfe);
		} catch(IOException ioe) {
			Glassfish2LauncherPlugin.getDefault().log(ioe);
		}
		// wait until the file is deleted or we time out
		long remainingMillis = 3000L;
		// 3000 ms allow at most three 1000 ms sleeps. An interrupted sleep still uses up a full
		// step.
		while (remainingMillis > 0 && undeployReq.exists()) {
			try {
				Thread.sleep(Math.min(1000L, remainingMillis));
			} catch (InterruptedException e) {
				// continue
			}
			remainingMillis -= 1000L;
		}
		// If the marker is still there after the wait, it is removed so it is not left behind. The
		// method returns normally whether or not the server removed it.
		if (undeployReq.exists()) {
			undeployReq.delete();
		}
	}
}
