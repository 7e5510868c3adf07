package com.seltenix.search.query;

import java.io.Serializable;

/**
 * This is a modifier used by VQLTree.
 */
public class VQLTreeNodeModifier implements Serializable, Cloneable {
    /**
     * The name of the modifier.
     */
    private String _modName;

    /**
     * The type of the modifier.
     */
    private String _modType;

    /**
     * The argument of the modifier.
     */
    private String _modArg;

    /**
     * Constructs a VQLTreeNodeModifier given a modifier name.
     */
    public VQLTreeNodeModifier(String modName) {
        // Type and argument start as null until their setters are called.
        _modName = modName;
    }

    /**
     * Sets the type of the modifier.
     */
    public void setModifierType(String modType) {
        _modType = modType;
    }

    /**
     * Gets the type of the modifier.
     */
    public String getModifierType() {
        return _modType;
    }

    /**
     * Gets the name of the modifier.
     */
    public String getName() {
        return _modName;
    }

    /**
     * Sets the argument of the modifier.
     */
    public void setModifierArg(String modArg) {
        _modArg = modArg;
    }

    /**
     * Gets the argument of the modifier.
     */
    public String getModiferArg() {
        return _modArg;
    }

    /**
     * Returns the string representation of this modifier
     * in VQL format, e.g. &lt;name/arg&gt;
     */
    public String toString() {
        // The type is never part of the string. A null argument drops the slash as well, for
        // example name "a" gives "<a>", and with argument "b" gives "<a/b>".
        return "<" + _modName +
                (_modArg == null ? "" : ("/" + _modArg)) + ">";
    }
}
