package com.seltenix.search;

import com.seltenix.search.document.AbstractDocument;
import com.seltenix.search.query.Query;

import java.io.IOException;

/**
 * Result set of one search. The hit and processed counts are fixed when it is created. Documents
 * are read a page at a time by offset and count, so one search can be read through several fetch
 * calls. The highlight and summary settings must be made before fetching to apply.
 */
public interface VResultSet
{
	/**
	 * Gets the number of documents, in the results sets, that matched
	 * the search criteria.
	 */
	long getNumHits();

	/**
	 * Gets the number documents that were processed during the search.
	 *
	 * @return long Number of documents processed during this search.
	 */
	long getNumProcessed();

	/**
	 * Sets the name of the field that must be highlighted.  This field
	 * specifies the name of the field whose contents will be
	 * decorated with the StartTag and EndTag for each matching term
	 * in the search.
	 *
	 * @param strName     Name of the field to be highlighted
	 * @param highlighter Object that stores the highlighing start/end tags.
	 */
	void highlightField( String strName, Highlighter highlighter );
	
	/**
	 * Sets the query to highlight.
	 * <BR>
	 * This can be used for either HIGHLIGHTING or creating
	 * the summary (PassBySen).
	 *
	 * @param query Query to be highlighted.
	 */
	void setHighlightQuery( Query query );

	/**
	 * Sets the maximum number bytes used to create the summary.
	 *
	 * @param maxBytes Maximum summary size in bytes.
	 */
	void setSummaryMaxPassageBytes( int maxBytes );

	/**
	 * Sets the number of passages this is in the summary.
	 *
	 * @param maxCount Number of passages used to create the summary.
	 */
	void setSummaryMaxPassageCount( int maxCount );

	/**
	 * Fetches the results based on the specified page and offset
	 * from the search.
	 *
	 * @param offsetStart The document offset from which docments will be retrieved.
	 * @param numDocs     The number of docments to retrieve
	 */
	AbstractDocument[] fetch( long offsetStart, long numDocs ) throws IOException, SearchException;
}
