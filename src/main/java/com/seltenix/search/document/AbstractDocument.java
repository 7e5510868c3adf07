package com.seltenix.search.document;

import java.io.Serializable;

/**
 * Base class for a document returned by the search engine.
 */
public abstract class AbstractDocument implements Serializable {
    /**
     * Protected so only subclasses create documents. Because the class is Serializable, every
     * concrete document is serializable too and must keep its own fields serializable.
     */
    protected AbstractDocument() {
    }

    /**
     * Returns the document key of this document that is unique within the collection.
     *
     * @return the document key, a string uniquely identifying the document.
     */
    public abstract String getDocKey();

    /**
     * Returns the field in this document with the specified name.
     *
     * @param fieldName The name of the field in the document.
     * @return the field with the given name.
     */
    public abstract Field getField(String fieldName);

    /**
     * Returns the attribute, category, or text fields in this document with the specified name.
     *
     * @param fieldName The name of the field in the document.
     */
    public abstract Field[] getFields(String fieldName);
}
