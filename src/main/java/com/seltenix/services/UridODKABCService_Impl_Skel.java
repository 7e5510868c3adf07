/*
 * Implements the topicset calls by handing each request to AbstractSkel.xmit under the service's
 * name, together with a new empty reply object, and returning that object once xmit returns.
 */
package com.seltenix.services;

import com.seltenix.organize.xmit.topicset.K2ODKTpsetOpenArg;
import com.seltenix.organize.xmit.topicset.K2ODKTpsetOpenOut;
import com.seltenix.organize.xmit.topicset.K2ODKVQLTreeFromQueryArg;
import com.seltenix.organize.xmit.topicset.K2ODKVQLTreeFromQueryOut;
import com.seltenix.rpc.transport.k2.AbstractSkel;
import com.seltenix.xmit.ServerException;

import java.rmi.RemoteException;

public class UridODKABCService_Impl_Skel extends AbstractSkel implements ODKABCService {

	public K2ODKTpsetOpenOut openTpset(K2ODKTpsetOpenArg arg) throws RemoteException, ServerException {
		// A fresh reply for each call, so calls on the same skeleton share no reply state.
		K2ODKTpsetOpenOut ret = new K2ODKTpsetOpenOut();
		xmit(service_name, arg, ret, false);
		return(ret);
	}

	public K2ODKVQLTreeFromQueryOut VQLTreeFromQuery(K2ODKVQLTreeFromQueryArg arg) throws RemoteException, ServerException {
		K2ODKVQLTreeFromQueryOut ret = new K2ODKVQLTreeFromQueryOut();
		xmit(service_name, arg, ret, false);
		return(ret);
	}
}
