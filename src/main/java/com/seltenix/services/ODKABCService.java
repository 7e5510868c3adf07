/*
 * Declares the two remote calls of the topicset service, each taking one request and returning its
 * reply. K2ServiceRegistry serves it with UridODKABCService_Impl_Skel, which
 * ServiceManager.getODKABCService hands out.
 */
package com.seltenix.services;

import com.seltenix.organize.xmit.topicset.K2ODKTpsetOpenArg;
import com.seltenix.organize.xmit.topicset.K2ODKTpsetOpenOut;
import com.seltenix.organize.xmit.topicset.K2ODKVQLTreeFromQueryArg;
import com.seltenix.organize.xmit.topicset.K2ODKVQLTreeFromQueryOut;
import com.seltenix.xmit.ServerException;

import java.rmi.RemoteException;

/**
 * Remote calls on topicsets and VQL trees.
 */
public interface ODKABCService {
	/**
	 * The skeleton passes this name with every request it hands to xmit.
	 */
	public final static String service_name = "K2ODKABCSVC";

	public K2ODKTpsetOpenOut openTpset(K2ODKTpsetOpenArg arg) throws RemoteException, ServerException;
	public K2ODKVQLTreeFromQueryOut VQLTreeFromQuery(K2ODKVQLTreeFromQueryArg arg) throws RemoteException, ServerException;
}
