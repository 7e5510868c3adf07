package com.seltenix.coll.impl;

import com.seltenix.coll.VCollection;
import com.seltenix.context.Context;
import com.seltenix.organize.WorkSpace;

/**
 * This is the VCollectionImpl implementation which is just a concrete version of the
 * VCollection class.
 * @see com.seltenix.coll.VCollection
 */
public class VCollectionImpl extends VCollection
{
	/**
	 * All four arguments pass straight to VCollection; this class adds no behaviour.
	 */
	public VCollectionImpl( Context ctx, WorkSpace ws, String collHandle, String collAlias )
	{
		super( ctx, ws, collHandle, collAlias );
	}
}
