/*
 * Runs a collection search through a remote search service. Setters write straight into one
 * K2SearchNewArg that lives as long as the searcher, so settings carry over between searches.
 * search fills in the collection names, requested fields, context ticket, query and ranker, then
 * submits the argument. It makes one receive call for the hit counts and wraps the returned handle
 * in a result set that fetches rows in the same field order.
 */
package com.seltenix.search.coll.impl;

import com.seltenix.coll.VCollection;
import com.seltenix.context.Context;
import com.seltenix.recommend.AdaptiveRanker;
import com.seltenix.rpc.RemoteContext;
import com.seltenix.search.SearchException;
import com.seltenix.search.VResultSet;
import com.seltenix.search.coll.CollectionSearcher;
import com.seltenix.search.query.Query;
import com.seltenix.services.ServiceManager;
import com.seltenix.services.search.K2SearchService;
import com.seltenix.services.search.xmit.K2SearchNewArg;
import com.seltenix.services.search.xmit.K2SearchNewOut;
import com.seltenix.services.search.xmit.K2SearchRecvArg;
import com.seltenix.services.search.xmit.K2SearchRecvOut;
import com.seltenix.xmit.ServerException;

import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class CollectionSearcherImpl implements CollectionSearcher
{
	/**
	 * Single request argument reused by every search; only addQueryLogEntry locks it.
	 */
	private K2SearchNewArg _searchArg;
	private Context _ctx;
	/**
	 * Collections keyed by name, so a second collection with the same name replaces the first.
	 */
	private Hashtable _colls;
	/**
	 * This order is the column order the result set uses to map each row, with "k2dockey" and
	 * "score" first by default.
	 */
	private Vector _fieldNames;
	private AdaptiveRanker _ranker; 
	
	public CollectionSearcherImpl( Context ctx )
	{
		_ctx = ctx;
		// The ranker is created once and attached to every request, so changes made through
		// getAdaptiveRanker apply to later searches.
		_ranker = new AdaptiveRanker();
		_searchArg = new K2SearchNewArg();
		_colls = new Hashtable();
		_fieldNames = new Vector();
		_fieldNames.addElement( "k2dockey" );
		_fieldNames.addElement( "score" );
	}

	public AdaptiveRanker getAdaptiveRanker()
	{
		return _ranker;
	}

	public void addQueryLogEntry( String name, String value )
	{
		synchronized( _searchArg )
		{
			_searchArg._clientSpecificPairArray.addProperty( name, value );
		}
	}
	
	public void setCollections( Vector colls )
	{
		// Clearing first makes this a replace rather than a merge; a null vector leaves no
		// collections, and each element must be a VCollection or the cast fails.
		_colls.clear();
		if( colls != null )
		{
			for( int index = 0; index < colls.size(); index++ ) 
			{
				VCollection coll = (VCollection)colls.elementAt( index );	
				_colls.put( coll.getName(), coll );
			}
		}
	}

	public void removeCollection( String collName )
	{
		// Null is skipped because Hashtable.remove throws on a null key.
		if( collName != null )	_colls.remove( collName );
	}

	public void addField( String fieldName )
	{
		// Duplicates are kept, so a name added twice is requested twice.
		_fieldNames.addElement( fieldName );
	} 

	public void addFields( String fieldNames[] )
	{
		if( fieldNames != null && fieldNames.length > 0 )
		{
			for( int count = 0; count < fieldNames.length; count++ )
			{
				addField( fieldNames[count] );
			}
		}
	}

	/**
	 * Replaces the requested fields; "k2dockey" and "score" are always kept.
	 */
	public void setFields( String fieldNames[] )
	{
		// For example setFields({"title"}) leaves k2dockey, score, title; a null or empty array
		// leaves just the two defaults.
		_fieldNames.removeAllElements();
		_fieldNames.addElement( "k2dockey" );
		_fieldNames.addElement( "score" );
		addFields( fieldNames );
	}

	public void removeField( String fieldName )
	{
		// Removes only the first match, and can remove "k2dockey" or "score" too.
		_fieldNames.removeElement( fieldName );
	} 

	/**
	 * Specifies the "MaxDoc" value of the search argument.
	 */
	public void setMaxDoc( long maxDoc )
	{
		_searchArg.setMaxDoc( maxDoc );
	}

	/**
	 * Gets the "MaxDoc" specified in the search argument.
	 *
	 * @return long The "MaxDoc" of the search argument.
	 */
	public long getMaxDoc()
	{
		return _searchArg.getMaxDoc();
	}

	public void setSourceQuery( Query spec )
	{
		_searchArg.setSrcQuery( spec );
	}

	public Query getSourceQuery()
	{
		return _searchArg.getSrcQuery();	
	}

	public String getSortSpec()
	{
		return _searchArg.getSortSpec();
	}

	public void setSortSpec( String sortFormat )
	{
		_searchArg.setSortSpec( sortFormat );
	}

	public void setDateOutputFormat( String dateFmt )
	{
		_searchArg.setDateOutputFormat( dateFmt );
	}

	/**
	 * Retrieve the date output format identifier.
	 *
	 * @return String The PVCL ID of the output date format.
	 */
	public String getDateOutputFormat()
	{
		return _searchArg.getDateOutputFormat();
	}


	public VResultSet search( Query query ) throws RemoteException, SearchException
	{
		try
		{
			K2SearchService k2SearchService = ServiceManager.getK2SearchService( _ctx );
	
			// 
			// Determine the collections for this search.
			String collNames[] = new String[_colls.size()];
			// Names follow Hashtable enumeration order, not insertion order; with no collections
			// the array is empty.
			Enumeration enu = _colls.keys();
			for( int index = 0; enu.hasMoreElements(); index++ ) 
			{
				collNames[index] = (String)enu.nextElement();
			}
			_searchArg.setCollNames( collNames );		

			//
			// Set up the field names by copying them into an array.
			String field_names[] = new String[_fieldNames.size()];
			// This same array goes to the result set, so its columns line up with the fields sent.
			_fieldNames.copyInto( field_names );
		
			//
			// Set up the search arg to be shipped.
			RemoteContext remoteCTX = (RemoteContext)_ctx;
			_searchArg._user = remoteCTX.getTicket();
			_searchArg.setFields( field_names );
			_searchArg.setQuery( query );
			_searchArg._ranker = _ranker;

			//
			// Perform the search and create the result set.
			K2SearchNewOut searchOut = k2SearchService.search( _searchArg );
	
			// This receive call carries only the handle and supplies the hit and processed counts;
			// the handle stays open for later fetches until the result set is finalized.
			K2SearchRecvArg recvArg = new K2SearchRecvArg();
			recvArg._searchHandle = searchOut._handle;
			K2SearchRecvOut results = k2SearchService.receiveResults( recvArg );

			return new VSearchResultSetImpl( _ctx, query, results._numHit, results._numProc, searchOut._handle, field_names );
		}
		catch( ServerException ex )
		{
			// Server errors are printed and rethrown as SearchException with the same message; a
			// RemoteException propagates as declared.
			ex.printStackTrace( );
			throw new SearchException( ex.getMessage() );
		}
	}
}
