package com.seltenix.search.coll;

import com.seltenix.search.VResultSet;

/**
 * The collection implementation does not measure this time and always returns 0.
 */
public interface VCollResultSet extends VResultSet
{
	/**
	 * Gets the amount of search time needed to GENERATE the
	 * results.
	 */
	long getSearchTime();
}
