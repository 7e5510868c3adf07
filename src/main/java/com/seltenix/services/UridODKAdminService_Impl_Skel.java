/*
 * Implements the admin calls over the context that K2ServiceRegistry sets on each new instance.
 * Every method hands its request to AbstractSkel.xmit under ODKAdminService.service_name. Calls
 * with a reply first create an empty reply object, pass it to xmit and return it, and void calls
 * pass null in its place. Errors come back as the RemoteException or ServerException that xmit
 * throws.
 */
package com.seltenix.services;

import com.seltenix.organize.IndexServerInfo;
import com.seltenix.organize.xmit.pi.K2ODKPICloseArg;
import com.seltenix.organize.xmit.pi.K2ODKPIOpenArg;
import com.seltenix.organize.xmit.pi.K2ODKPIOpenOut;
import com.seltenix.organize.xmit.workspace.K2ODKServerGetInfoArg;
import com.seltenix.organize.xmit.workspace.K2ODKServerGetInfoOut;
import com.seltenix.organize.xmit.workspace.K2ODKWSChangeOwnerArg;
import com.seltenix.organize.xmit.workspace.K2ODKWSCloseArg;
import com.seltenix.organize.xmit.workspace.K2ODKWSDeleteArg;
import com.seltenix.organize.xmit.workspace.K2ODKWSGetInfoArg;
import com.seltenix.organize.xmit.workspace.K2ODKWSGetInfoOut;
import com.seltenix.organize.xmit.workspace.K2ODKWSOpenArg;
import com.seltenix.organize.xmit.workspace.K2ODKWSOpenOut;
import com.seltenix.organize.xmit.workspace.K2ODKWSSetInfoArg;
import com.seltenix.organize.xmit.workspace.K2OdkCancelCallArg;
import com.seltenix.rpc.transport.k2.AbstractSkel;
import com.seltenix.xmit.ServerException;

import java.rmi.RemoteException;

public class UridODKAdminService_Impl_Skel extends AbstractSkel implements ODKAdminService {

	public K2ODKWSOpenOut openWorkspace(K2ODKWSOpenArg arg) throws RemoteException, ServerException {
		// The reply object is new for each call, so two calls never return the same object.
		K2ODKWSOpenOut ret = new K2ODKWSOpenOut();
		xmit(service_name, arg, ret, false);
		return(ret);
	}

	public void closeWorkspace(K2ODKWSCloseArg arg) throws RemoteException, ServerException {
		// Null stands in place of a reply object, since the interface returns nothing for this
		// call.
		xmit(service_name, arg, null, false);
	}

	public void deleteWorkspace(K2ODKWSDeleteArg arg) throws RemoteException, ServerException {
		xmit(service_name, arg, null, false);
	}

	public void assignWorkspace(K2ODKWSChangeOwnerArg arg) throws RemoteException, ServerException {
		xmit(service_name, arg, null, false);
	}

	public void cancelWorkSpace(K2OdkCancelCallArg arg) throws RemoteException, ServerException {
		xmit(service_name, arg, null, false);
	}

	public IndexServerInfo getODKServerInfo(K2ODKServerGetInfoArg arg) throws RemoteException, ServerException {
		// K2ODKServerGetInfoOut is returned as IndexServerInfo, so it must be a subtype of it, and
		// the caller gets this reply object itself.
		K2ODKServerGetInfoOut ret = new K2ODKServerGetInfoOut();
		xmit(service_name, arg, ret, false);
		return(ret);
	}

	public K2ODKWSGetInfoOut workspaceGetInfo(K2ODKWSGetInfoArg arg) throws RemoteException, ServerException {
		K2ODKWSGetInfoOut ret = new K2ODKWSGetInfoOut();
		xmit(service_name, arg, ret, false);
		return(ret);
	}

	public void workspaceSetInfo(K2ODKWSSetInfoArg arg) throws RemoteException, ServerException {
		xmit(service_name, arg, null, false);
	}

	public K2ODKPIOpenOut openPI(K2ODKPIOpenArg arg) throws RemoteException, ServerException {
		K2ODKPIOpenOut ret = new K2ODKPIOpenOut();
		xmit(service_name, arg, ret, false);
		return(ret);
	}

	public void closePI(K2ODKPICloseArg arg) throws RemoteException, ServerException {
		xmit(service_name, arg, null, false);
	}
}
