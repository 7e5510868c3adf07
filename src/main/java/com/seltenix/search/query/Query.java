package com.seltenix.search.query;

import java.io.Serializable;

/**
 * A query: its text and the name of the parser that reads it (null for the server's default).
 */
public class Query implements Serializable {
    private String _text;
    private String _parser;

    public Query(String text) {
        this(text, null);
    }

    public Query(String text, String parser) {
        _text = text;
        _parser = parser;
    }

    /**
     * Gets the name of the query parser.
     */
    public String getParserString() {
        return _parser;
    }

    /**
     * Returns the query text.
     */
    public String toString() {
        return _text;
    }
}
