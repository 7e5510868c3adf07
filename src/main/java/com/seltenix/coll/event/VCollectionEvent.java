package com.seltenix.coll.event;

import java.util.EventObject;

/**
 * VCollectionEvent is the base class for the VCollection generated events sent to 
 * VCollectionStatusListener. Events inherits from java.util.EventObject.
 * 
 * @see com.seltenix.coll.event.VCollectionStatusListener
 */
public class VCollectionEvent extends EventObject
{
	
	/**
	 * Construct a new VCollectionEvent
	 * @param source the original source for the event
	 */
    public VCollectionEvent( Object source )
    {
		// The source is the object that raised the event; EventObject throws
		// IllegalArgumentException for a null source.
		super( source );
    }
}
