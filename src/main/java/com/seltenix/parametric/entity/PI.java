package com.seltenix.parametric.entity;

import com.seltenix.parametric.PIException;

import java.rmi.RemoteException;

/**
 * A parametric index opened on a server.
 */
public interface PI
{
	/**
	 * Closes the index's handle on the server.
	 */
	void close() throws RemoteException, PIException;
}
