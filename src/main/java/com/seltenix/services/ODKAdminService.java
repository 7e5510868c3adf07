/*
 * Declares the remote calls on workspaces, on the server's information and on parametric indexes,
 * each taking one request object. Calls that only act on the server return nothing, and the others
 * return a reply object. ServiceManager.getODKAdminService gets an implementation from the
 * context's registry, and K2ServiceRegistry serves it with UridODKAdminService_Impl_Skel bound to
 * the registry's current context. A failed call throws RemoteException or ServerException, and the
 * latter carries the server's code and message.
 */
package com.seltenix.services;

import com.seltenix.organize.IndexServerInfo;
import com.seltenix.organize.xmit.pi.K2ODKPICloseArg;
import com.seltenix.organize.xmit.pi.K2ODKPIOpenArg;
import com.seltenix.organize.xmit.pi.K2ODKPIOpenOut;
import com.seltenix.organize.xmit.workspace.K2ODKServerGetInfoArg;
import com.seltenix.organize.xmit.workspace.K2ODKWSChangeOwnerArg;
import com.seltenix.organize.xmit.workspace.K2ODKWSCloseArg;
import com.seltenix.organize.xmit.workspace.K2ODKWSDeleteArg;
import com.seltenix.organize.xmit.workspace.K2ODKWSGetInfoArg;
import com.seltenix.organize.xmit.workspace.K2ODKWSGetInfoOut;
import com.seltenix.organize.xmit.workspace.K2ODKWSOpenArg;
import com.seltenix.organize.xmit.workspace.K2ODKWSOpenOut;
import com.seltenix.organize.xmit.workspace.K2ODKWSSetInfoArg;
import com.seltenix.organize.xmit.workspace.K2OdkCancelCallArg;
import com.seltenix.xmit.ServerException;

import java.rmi.RemoteException;

/**
 * Remote calls on workspaces and parametric indexes.
 */
public interface ODKAdminService {
	/**
	 * UridODKAdminService_Impl_Skel sends this name with each of its requests.
	 */
	public final static String service_name = "K2ODKADMINSVC";

	public K2ODKWSOpenOut openWorkspace(K2ODKWSOpenArg arg) throws RemoteException, ServerException;
	public void closeWorkspace(K2ODKWSCloseArg arg) throws RemoteException, ServerException;
	public void deleteWorkspace(K2ODKWSDeleteArg arg) throws RemoteException, ServerException;
	public void assignWorkspace(K2ODKWSChangeOwnerArg arg) throws RemoteException, ServerException;
	public void cancelWorkSpace(K2OdkCancelCallArg arg) throws RemoteException, ServerException;
	/**
	 * Returns IndexServerInfo rather than a reply type, and the skeleton returns its
	 * K2ODKServerGetInfoOut reply as this.
	 */
	public IndexServerInfo getODKServerInfo(K2ODKServerGetInfoArg arg) throws RemoteException, ServerException;
	public K2ODKWSGetInfoOut workspaceGetInfo(K2ODKWSGetInfoArg arg) throws RemoteException, ServerException;
	public void workspaceSetInfo(K2ODKWSSetInfoArg arg) throws RemoteException, ServerException;
	public K2ODKPIOpenOut openPI(K2ODKPIOpenArg arg) throws RemoteException, ServerException;
	public void closePI(K2ODKPICloseArg arg) throws RemoteException, ServerException;
}
