package com.seltenix.search.info;

/**
 * Contains information about the abstract index.
 */
public interface AbstractIndexInfo {

    /**
     * Obtains the path to this index.
     *
     * @return The path to this index.
     */
	public String getPath();

    /**
     * The language locale name assigned to this index during its creation.
     *
     * @return String representing the language locale name for this index.
     */
	public String getLocale();

    /**
     * Obtains the name of the charset used for retrieving string typed information from
     * a document contained in an index.
     *
     * @return String representing the name of a charset.
     * @see java.lang.String#String( byte[], String )
     * @see java.lang.String#getBytes( String )
     * @see java.io.Reader
     * @see java.io.Writer
     */
	public String getCharSet();

    /**
     * Returns the Alias used for this collection during its creation.
     * This alias may be related to its physical path,
     * but it can be any arbitrary name.
     *
     * @return String representing the alias for this collection.
     */
	public String getAlias();

    /**
     * Returns the Description of this collection during its creation.
     *
     * @return String representing the description of the collection.
     */
	public String getDescription();

    /**
     * Returns the creation status of this collection.
     *
     * @return short representing the state of this collection.
     */
	public short getState();
}
