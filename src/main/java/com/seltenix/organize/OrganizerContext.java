package com.seltenix.organize;

/**
 * Context for connection to and organizing servers.
 */
public class OrganizerContext extends K2IndexerContext
{

}
