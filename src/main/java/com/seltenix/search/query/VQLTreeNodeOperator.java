package com.seltenix.search.query;

import java.io.Serializable;

/**
 * This is an operator (term node type) used by VQLTree.
 */
public class VQLTreeNodeOperator implements Serializable, Cloneable {
    /**
     * The name of the operator.
     */
    private String _opName;
    /**
     * The integer argument of the operator.
     */
    private int _opArg;
    /**
     * The type of the operator.
     */
    protected String _opType;

    /**
     * Constructs a VQLTreeNodeOperator given an operator name.
     */
    public VQLTreeNodeOperator(String opName) {
        // The argument starts at 0 and the type at null until their setters are called.
        _opName = opName;
    }

    /**
     * Gets the name of the operator.
     */
    public String getName() {
        return _opName;
    }

    /**
     * Sets the integer argument of the operator.
     */
    public void setOperatorArg(int opArg) {
        _opArg = opArg;
    }

    /**
     * Gets the integer argument of the operator.
     */
    public int getOperatorArg() {
        return _opArg;
    }

    /**
     * Sets the type of the operator.
     */
    public void setOperatorType(String opType) {
        _opType = opType;
    }

    /**
     * Gets the type of the operator.
     */
    public String getOperatorType() {
        return _opType;
    }

    /**
     * Returns the string representation of this operator
     * in VQL format, e.g. &lt;NEAR/2&gt;
     */
    public String toString() {
        // The argument is always printed, as 0 if it was never set. The type is added only when it
        // is not null, for example "<NEAR/2>" or, with type "t", "<NEAR/2/t>".
        return "<" + _opName + "/" + _opArg +
                (_opType == null ? "" : ("/" + _opType)) + ">";
    }
}
