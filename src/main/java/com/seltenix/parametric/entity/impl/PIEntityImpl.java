package com.seltenix.parametric.entity.impl;

import com.seltenix.parametric.PIException;
import com.seltenix.parametric.entity.PI;
import com.seltenix.parametric.entity.PIEntity;

import java.io.IOException;
import java.io.Serializable;
import java.util.Properties;

/**
 * Base class used as generic K2 Entity.
 * Handles property access and deletion for various K2 Entities.
 */

public abstract class PIEntityImpl implements PIEntity, Serializable {

    // Parent parametric index
    private PI                                 _parent;

    // Entity name
    private String                             _name;

    /**
     * Constructs a new entity with the given parent and entity name.
     *
     * @param parent Parent parametric index
     * @param name Name of entity
     */
    protected PIEntityImpl(PI parent, String name) {
        // Parent and name are set only here; this class has no setters for them.
        _parent = parent;
        _name = name;
    }


    /**
     * @return Parent parametric index
     */
    public PI getParentPI() {
        // Subclasses cast this to PIImpl to get a server context, so it must be a PIImpl for their
        // server calls to work.
        return _parent;
    }

    /**
     * @return Name of entity
     */
    public String getName() {
        return _name;
    }

    /**
     * @return Bucketset properties
     */
    abstract public Properties getProperties();

    /**
     * Set bucketset properties.
     *
     * @param key Bucketset properties key
     * @param value Value of given key
     */
    abstract public void setProperty(String key, String value);

    /**
     * Get named bucketset property.
     *
     * @param key Bucketset properties key
     */
    abstract public String getProperty(String key);

    /**
     * Sets a number of new properties for this bucketset.
     *
     * @param props set of properties to set for this bucketset
     */
    abstract void setProperties(Properties props);

    /**
     * Delete this entity.
     *
     * @exception IOException Failure to delete
     */
    abstract void delete() throws java.io.IOException, PIException;

}
