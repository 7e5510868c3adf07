/*
 * Implements openCollection by handing the request and a new K2IdxCollOpenOut to AbstractSkel.xmit
 * under the K2PUSHSVC service name, then returning that reply object.
 */
package com.seltenix.services.push;

import com.seltenix.rpc.transport.k2.AbstractSkel;
import com.seltenix.services.push.xmit.K2IdxCollOpenArg;
import com.seltenix.services.push.xmit.K2IdxCollOpenOut;
import com.seltenix.xmit.ServerException;

import java.rmi.RemoteException;

public class UridPushService_Impl_Skel extends AbstractSkel implements PushService {

	public K2IdxCollOpenOut openCollection(K2IdxCollOpenArg arg) throws RemoteException, ServerException {
		K2IdxCollOpenOut ret = new K2IdxCollOpenOut();
		xmit(service_name, arg, ret, false);
		return(ret);
	}
}
