package com.seltenix.coll;

/**
 * Reports a document that could not be indexed because of its key; VCollectionIndexingStatus
 * carries these as warnings.
 */
public class VInvalidDocumentKeyException extends Exception
{
}
