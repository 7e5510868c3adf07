/*
 * Declares four remote search operations that each take one argument object. All but the handle
 * release return a matching output object, and every call may throw RemoteException or
 * ServerException.
 */
package com.seltenix.services.search;

import com.seltenix.services.search.xmit.K2DocReadBatchArg;
import com.seltenix.services.search.xmit.K2DocReadBatchOut;
import com.seltenix.services.search.xmit.K2FreeSearchHandleArg;
import com.seltenix.services.search.xmit.K2SearchNewArg;
import com.seltenix.services.search.xmit.K2SearchNewOut;
import com.seltenix.services.search.xmit.K2SearchRecvArg;
import com.seltenix.services.search.xmit.K2SearchRecvOut;
import com.seltenix.xmit.ServerException;

import java.rmi.RemoteException;

public interface K2SearchService {
	public K2SearchNewOut
		search(K2SearchNewArg arg) throws RemoteException, ServerException;
	public K2DocReadBatchOut
		docReadBatch(K2DocReadBatchArg arg)
		throws RemoteException, ServerException;
	public K2SearchRecvOut
		receiveResults(K2SearchRecvArg arg)
		throws RemoteException, ServerException;
	/**
	 * Returns nothing, so the caller learns of failure only through an exception.
	 */
	public void
		freeSearchHandle(K2FreeSearchHandleArg arg)
		throws RemoteException, ServerException;
}
