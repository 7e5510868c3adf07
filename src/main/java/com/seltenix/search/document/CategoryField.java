package com.seltenix.search.document;

/**
 * Provides access to a particular category field belonging to a document in the search results.
 */
public interface CategoryField extends Field {
    /**
     * Returns the category path associated with this field.
     */
    public String getCategoryPath();

    /**
     * Returns the category score for the field.
     *
     * @return The category score.
     */
    public int getCategoryScore();
}
