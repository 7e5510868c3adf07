/*
 * Gathers the collections to search and hands out searchers over them. Each getDocumentSearcher
 * call builds a new searcher on the shared context and loads every collection added so far.
 */
package com.seltenix.search.coll;

import com.seltenix.coll.VCollection;
import com.seltenix.context.Context;
import com.seltenix.search.DocumentSearcher;
import com.seltenix.search.K2ServerContext;
import com.seltenix.search.SearchContext;
import com.seltenix.search.coll.impl.CollectionSearcherImpl;

import java.util.Vector;

public class CollectionSearchHome implements SearchContext
{
	private Context _ctx;
	private Vector _colls;

	public CollectionSearchHome( Context ctx )
	{
		// A null context falls back to a new K2ServerContext, since the searcher later casts its
		// context to RemoteContext.
		if( ctx == null )	_ctx = new K2ServerContext();
		else							_ctx = ctx;

		_colls = new Vector();
	}	

	public void addCollection( VCollection coll )
	{
		_colls.addElement( coll );	
	}

	public DocumentSearcher getDocumentSearcher()
	{
		CollectionSearcherImpl searcher = new CollectionSearcherImpl( _ctx );
		searcher.setCollections( _colls );
		return searcher;
	}
}
