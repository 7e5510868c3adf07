package com.seltenix.coll.event;

import java.util.EventListener;

/**
 * The VCollectionStatusListener is an interface for listening to documents being indexed.
 * The method processCollectionStatus() is called with the indexing status.
 */
public interface VCollectionStatusListener extends EventListener
{

    /**
     * This is how users of this interface get the event.
     * @param vcis the document indexing status
     */
    void processCollectionStatus( VCollectionIndexingStatus vcis );
}
