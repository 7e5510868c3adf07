package com.seltenix.search;

/**
 * In the collection searcher, entries go into the search argument and are sent with the next
 * search.
 */
public interface QueryLogger
{
	/**
	 * Add client specific query log information to the query.
	 *
	 * @param strKey   This identifies a name or key for the information.
	 * @param strValue This is a the value associated with the key.
	 */
	public void addQueryLogEntry( String strKey, String strValue );
}
