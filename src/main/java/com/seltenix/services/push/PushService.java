/*
 * Declares the push service's one call, opening a collection. UridPushService_Impl_Skel implements
 * it, and ServiceManager.getPushService gets it from the context's registry.
 */
package com.seltenix.services.push;

import com.seltenix.services.push.xmit.K2IdxCollOpenArg;
import com.seltenix.services.push.xmit.K2IdxCollOpenOut;
import com.seltenix.xmit.ServerException;

import java.rmi.RemoteException;

/**
 * Remote calls on the collections of a workspace.
 */
public interface PushService {
	public final static String service_name = "K2PUSHSVC";

	public K2IdxCollOpenOut openCollection(K2IdxCollOpenArg arg) throws RemoteException, ServerException;
}
