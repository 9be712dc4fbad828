// Stand-in for the host framework's server with deployment hooks, called around each
// deployment and undeployment of an archive.
package com.privavik.eclipse.easie.core;

import com.privavik.eclipse.core.PrivavikCoreException;

import org.eclipse.core.runtime.IPath;

public interface IAppServer2 extends IAppServer {
	boolean isSupportedModel(int modelType);

	void afterDeployment(IPath newArchive, boolean isUpdate, int modelType) throws PrivavikCoreException;

	void beforeUndeployment(IPath deployedArchive, boolean isUpdate, int modelType) throws PrivavikCoreException;
}
