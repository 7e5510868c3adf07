package com.seltenix.coll.event;

import com.seltenix.coll.VInvalidDocumentKeyException;

/**
 * VCollectionIndexingStatus is the VCollection generated status passed to
 * VCollectionStatusListener.
 * 
 * @see com.seltenix.coll.event.VCollectionStatusListener
 */
public class VCollectionIndexingStatus extends VCollectionEvent
{
	private String[] _diagMsgs;
	private VInvalidDocumentKeyException[] _ex;
	private String[] _insertedKeys;
	private String[] _replacedKeys;
	private String[] _deletedKeys;


	/**
	 * Construct a new VCollectionIndexingStatus
	 * @param source the original source for the event
	 */
    public VCollectionIndexingStatus( Object source )
    {
		// Every getter returns null until setStatusData is called.
		super( source );
    }

	/**
	 * Set the status data for this event
	 */
    public void setStatusData( String[] diagMsgs, VInvalidDocumentKeyException[] ex, String[] insertedKeys, String[] replacedKeys, String[] deletedKeys )
    {
    	// The arrays are kept by reference, not copied, so later changes made by the caller show
    	// through the getters.
    	_diagMsgs = diagMsgs;
    	_ex = ex;
    	_insertedKeys = insertedKeys;
    	_replacedKeys = replacedKeys;
    	_deletedKeys = deletedKeys;
    }

	/**
	 * Get the set of exceptions (warnings) for document indexing failures
	 * @return the set of exceptions (warnings) for document indexing failures
	 */
	public VInvalidDocumentKeyException[] getExceptions()
	{
		return _ex;
	}

	/**
	 * Get the diagnostic messages for document indexing
	 * @return the diagnostic messages
	 */
	public String[] getDiagMsgs()
	{
		return _diagMsgs;
	}

	/**
	 * Get the list of newly indexing document keys
	 * @return the list of newly index document keys
	 */
    public String[] getInsertedDocs()
    {
		return _insertedKeys;
    }

	/**
	 * Get the list of updated (replaced) document keys
	 * @return the list of updated (replaced) document keys
	 */
    public String[] getUpdatedDocs()
    {
		// Replaced keys are stored under the name replacedKeys but returned from getUpdatedDocs.
		return _replacedKeys;
    }

	/**
	 * Get the list of deleted document keys
	 * @return the list of deleted document keys
	 */
    public String[] getDeletedDocs()
    {
		return _deletedKeys;
    }
}
