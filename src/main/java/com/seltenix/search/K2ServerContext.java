/*
 * Remote context that creates parametric-index and collection handles bound to itself, on each
 * call passing the given name twice to the constructor.
 */
package com.seltenix.search;

import com.seltenix.coll.VCollection;
import com.seltenix.coll.impl.VCollectionImpl;
import com.seltenix.parametric.entity.PI;
import com.seltenix.parametric.entity.impl.PIImpl;
import com.seltenix.rpc.RemoteContext;

public class K2ServerContext extends RemoteContext 
{
	public K2ServerContext() 
	{
		super();
	}
	
	public PI openPI( String piName )
	{
		return new PIImpl( this, piName, piName );
	}

	public VCollection openCollection( String collName )
	{	
    return new VCollectionImpl(this,null,collName,collName);
	}
}
