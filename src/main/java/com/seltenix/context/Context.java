package com.seltenix.context;

import java.io.Serializable;
import java.util.Hashtable;

/**
* The Context Class.
* <p>
* Holds the execution environment of a client as named properties. Null names and values are
* not allowed.
*/
public class Context implements Serializable {
    private Hashtable _properties = new Hashtable();


    /**
    * Gets a property, or null when it is not set.
    */
    public Object getProperty(String name) {
        return _properties.get(name);
    }


    /**
    * Sets a property, replacing any earlier value.
    */
    public void setProperty(String name, Object value) {
        _properties.put(name, value);
    }
}
