package com.seltenix.search.coll.impl;

import com.seltenix.context.Context;
import com.seltenix.search.Highlighter;
import com.seltenix.search.SearchException;
import com.seltenix.search.coll.VCollResultSet;
import com.seltenix.search.document.AbstractDocument;
import com.seltenix.search.query.Query;
import com.seltenix.services.ServiceManager;
import com.seltenix.services.search.K2SearchService;
import com.seltenix.services.search.xmit.K2FreeSearchHandleArg;
import com.seltenix.services.search.xmit.K2SearchRecvArg;
import com.seltenix.xmit.ServerException;

import java.rmi.RemoteException;

/**
 * Wraps a search handle held on the server. Counts are fixed at creation, and documents are read
 * on demand through fetch. Highlight and summary settings are only stored here and are never sent
 * with a fetch.
 */
public class VSearchResultSetImpl implements VCollResultSet
{
	private long _numHits, _numProcs;
	private Context _ctx;
	private String _searchHandle;
	private String _fieldNames[];
	private Query _searchQuery;
	private Query _highlightQuery;

	private int _pbsMaxPsgBytes;
	private int _pbsMaxPsgCount;

	public VSearchResultSetImpl( Context ctx, Query query, long numHits, 
															 long numProcs, String searchHandle,
															 String fieldNames[] )
	{
		_searchQuery = query;
		_ctx = ctx;
		_numHits = numHits;
		_numProcs = numProcs;
		_searchHandle = searchHandle;
		_fieldNames = fieldNames;
	}

	/**
	 * Search time is not tracked; always returns 0.
	 */
	public long getSearchTime()
	{
		return 0L;
	}

	public synchronized long getNumHits()
	{
		return _numHits;
	}

	public synchronized long getNumProcessed()
	{
		return _numProcs;
	}

	/**
	 * Fetches the results based on the specified page and offset from 
	 * the search.
	 *
	 * @param offsetStart The document offset from which docments will be retrieved.
	 * @param numDocs     The number of docments to retrieve
	 */
	public AbstractDocument[] fetch( long offsetStart, long numDocs ) throws RemoteException, SearchException
	{
		try
		{
			K2SearchService k2SearchService = ServiceManager.getK2SearchService( _ctx );
	
			K2SearchRecvArg recvArg = new K2SearchRecvArg();
			recvArg._searchHandle = _searchHandle;
			recvArg._docPage = numDocs;
			recvArg._docStart = offsetStart;

			// Each row of the returned grid is one document, with one string per requested field.
			String square[][] = k2SearchService.receiveResults( recvArg )._square;
			if( square != null )
			{
				AbstractDocument docs[] = new AbstractDocument[square.length];
				for( int row = 0; row < square.length; row++ )
				{
					DocumentImpl doc = new DocumentImpl();
					String rowElem[] = square[row];

					// Cells map to field names by index, so each row needs at least as many
					// columns as _fieldNames.
					for( int col = 0; col < _fieldNames.length; col++ )
					{
						doc.addField( _fieldNames[col], rowElem[col] );
					}
					docs[row] = doc;
				}
				return docs;
			}
			else
			{
				// A null grid yields an empty array, not null.
				return new AbstractDocument[0];
			}
		}
		catch( ServerException ex )
		{
			// Only the message is kept; RemoteException passes through unchanged.
			throw new SearchException( ex.getMessage() );
		}
	}

	/**
	 * Releases the search handle on the server.
	 */
	protected void finalize()
	{
		try
		{
			// Runs at garbage collection, and the handle stays open on the server until then.
			// Clearing it afterwards prevents a second free.
			if( _searchHandle != null )
			{
				K2SearchService k2SearchService = ServiceManager.getK2SearchService( _ctx );
				K2FreeSearchHandleArg freeHandle = new K2FreeSearchHandleArg();
				freeHandle._handle = _searchHandle;
				k2SearchService.freeSearchHandle( freeHandle );
				_searchHandle = null;
			}
		}
		catch( Exception ex )
		{
			// Failures are printed and swallowed, because a finalizer has no caller to report to.
			ex.printStackTrace( );
		}
	}
	
	/**
	 * Field highlighting is not supported by this result set; the call
	 * is ignored.
	 *
	 * @param strName     Name of the field to be highlighted
	 * @param highlighter Object that stores the highlighing start/end tags.
	 */
	public void highlightField( String strName, Highlighter highlighter )
	{
	}

	/**
	 * Stores the query to highlight.
	 *
	 * @param highlightQuery Query to be highlighted.
	 */
	public void setHighlightQuery( Query highlightQuery )
	{
		_highlightQuery = highlightQuery;
	}

	/**
	 * Sets the maximum number bytes used to create the summary.
	 *
	 * @param maxBytes Maximum summary size in bytes.
	 */
	public void setSummaryMaxPassageBytes( int maxBytes )
	{
		_pbsMaxPsgBytes = maxBytes;
	}

	/**
	 * Sets the number of passages this is in the summary.
	 *
	 * @param maxCount Number of passages used to create the summary.
	 */
	public void setSummaryMaxPassageCount( int maxCount )
	{
		_pbsMaxPsgCount = maxCount;
	}
}
