package com.seltenix.parametric.entity.impl;

import com.seltenix.parametric.PIException;
import com.seltenix.parametric.entity.BucketDefProperties;
import com.seltenix.parametric.entity.Bucketset;
import com.seltenix.parametric.entity.BucketsetProperties;
import com.seltenix.parametric.entity.PI;
import com.seltenix.parametric.index.PIIndexException;
import com.seltenix.services.ServiceManager;
import com.seltenix.xmit.ServerException;
import com.seltenix.xmit.k2.para.BSHandle;
import com.seltenix.xmit.k2.para.K2ODKBucketSetDeleteArg;
import com.seltenix.xmit.k2.para.K2ODKBucketSetPurgeArg;

import java.rmi.RemoteException;
import java.util.Properties;

/**
 * Base for field and attribute bucketsets. Every server call from here passes _bsHandle, which
 * names the bucketset and its parent PI alias.
 */
public abstract class BucketSetImpl extends PIEntityImpl
    implements Bucketset {


    // Communication handle
    public BSHandle                         _bsHandle;

    // Attributes (bucketset properties)
    public BucketsetProperties              _props
                                                = new BucketsetProperties();

    // Bucket definitions
    public BucketDefProperties[]            _bDefs;

    /**
     * Constructs a new bucketset.
     *
     * @param parent Parametric index
     * @param bucketsetName Name of the bucketset
     */
    public BucketSetImpl(PI parent, String bucketsetName) {
        super(parent, bucketsetName);

        // create handle
        _bsHandle = new BSHandle();
        _bsHandle._bsName = bucketsetName;
        // The parent must be a PIImpl, or construction fails with a ClassCastException; the PI
        // alias is copied into the handle once, here.
        _bsHandle._piAlias = (((PIImpl)parent).getHandle());
    }

    /**
     * Delete this bucketset.
     *
     * @exception IOException Failure to delete this bucketset
     */
    void delete() throws RemoteException, PIException {

        PIImpl parent = (PIImpl)getParentPI();
        K2ODKBucketSetDeleteArg arg = new K2ODKBucketSetDeleteArg();
        arg._handle = _bsHandle;

        try {
            // A ServerException is rewrapped with only its message, so its stack trace and cause
            // do not reach the caller.
            ServiceManager.getPIService(((PIImpl)getParentPI()).getContext()).deleteBucketset(arg);
        }
        catch (ServerException e) {
            throw new PIException(e.getMessage());
        }
    }

    /**
     * Purge bucketset.  Deletes all indexed contents of this bucketset, but
     * the bucketset itself is not deleted.
     *
     * @exception IOException Failure to purge the bucketset
     */
    public void purgeDocuments() throws RemoteException, PIIndexException {
        PIImpl parent = (PIImpl)getParentPI();
        K2ODKBucketSetPurgeArg arg = new K2ODKBucketSetPurgeArg();
        // Only the handle is sent; the local properties and bucket definitions are left as they
        // are.
        arg._handle = _bsHandle;

        try {
            ServiceManager.getPIService(((PIImpl)getParentPI()).getContext()).bucketsetPurge(arg);
        }
        catch (ServerException e) {
            throw new PIIndexException(e.getMessage());
        }
    }


    /**
     * Returns current attributes (properties) of bucketset.
     *
     * @return Bucketset properties
     */
    public Properties getProperties() {
        // Returns the live property object, not a copy, so changes made through it change this
        // bucketset's cached attributes.
        return _props;
    }

    /**
     * Set bucketset attributes.
     *
     * @param key Bucketset attribute
     * @param value Attribute value as a string
     */
    public void setProperty(String key, String value) {
        // Only the local cache changes here; no server call is made.
        _props.put(key, value);
    }


    /**
     * Get bucket set attribute.
     *
     * @param key Bucketset attribute
     * @return Attribute value (string)
     */
    public String getProperty(String key) {
        // The cast assumes every stored value is a String; a non-String value put through
        // getProperties() throws ClassCastException here.
        return (String)_props.get(key);
    }

    /**
     * Set multiple bucketset attributes.
     *
     * @param props Properties set with key attribute names and
     *            property values that are strings
     */
    void setProperties(Properties props) {
        // Replaces the whole set instead of merging it: keys missing from props are lost, and an
        // object obtained earlier from getProperties() no longer tracks this bucketset.
        _props = new BucketsetProperties(props);
    }

}
