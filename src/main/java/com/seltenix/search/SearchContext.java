package com.seltenix.search;

/**
 * Each call may return a new searcher; CollectionSearchHome builds a fresh one every time.
 */
public interface SearchContext
{
	/**
	 * Gets a document searcher handle used to perform the search.
	 */
	public DocumentSearcher getDocumentSearcher();
}
