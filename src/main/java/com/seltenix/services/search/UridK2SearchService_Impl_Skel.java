/*
 * Implements K2SearchService by sending each call through the inherited xmit. Each returning
 * method creates an empty output object, passes it to xmit with the argument, and returns it
 * unchanged. Its contents are therefore whatever xmit writes into it.
 */
package com.seltenix.services.search;

import com.seltenix.rpc.transport.k2.AbstractSkel;
import com.seltenix.services.search.xmit.K2DocReadBatchArg;
import com.seltenix.services.search.xmit.K2DocReadBatchOut;
import com.seltenix.services.search.xmit.K2FreeSearchHandleArg;
import com.seltenix.services.search.xmit.K2SearchNewArg;
import com.seltenix.services.search.xmit.K2SearchNewOut;
import com.seltenix.services.search.xmit.K2SearchRecvArg;
import com.seltenix.services.search.xmit.K2SearchRecvOut;
import com.seltenix.xmit.ServerException;

import java.rmi.RemoteException;

public class UridK2SearchService_Impl_Skel
  extends AbstractSkel implements K2SearchService {

	public K2SearchNewOut search(K2SearchNewArg arg) throws RemoteException, ServerException {
		K2SearchNewOut ret = new K2SearchNewOut();
		// ret must exist before xmit so there is an object to fill. All four methods pass the same
		// null first argument and false last argument.
		xmit(null, arg, ret, false);
		return(ret);
	}

	public K2DocReadBatchOut docReadBatch(K2DocReadBatchArg arg) throws RemoteException, ServerException {
		K2DocReadBatchOut ret = new K2DocReadBatchOut();
		xmit(null, arg, ret, false);
		return(ret);
	}

	public K2SearchRecvOut receiveResults(K2SearchRecvArg arg) throws RemoteException, ServerException {
		K2SearchRecvOut ret = new K2SearchRecvOut();
		xmit(null, arg, ret, false);
		return(ret);
	}

	public void freeSearchHandle(K2FreeSearchHandleArg arg) throws RemoteException, ServerException {
		// Passes null for the output because this operation has no result to read back.
		xmit(null, arg, null, false);
	}

}
