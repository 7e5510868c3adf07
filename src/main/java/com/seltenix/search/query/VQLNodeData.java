package com.seltenix.search.query;

import java.io.Serializable;

/**
 * User data associated with a node in the VQLTree.
 */
public class VQLNodeData implements Serializable, Cloneable {
    /**
     * Whether this node is expanded with related terms and phrases.
     */
    private boolean _expandedTpc;
    /**
     * The topicset name.
     */
    private String _tpsetName;
    /**
     * The weight of the node.
     */
    private float _weight;
    /**
     * The modifiers attached to each node.
     */
    private VQLTreeNodeModifier[] _modifiers;
    /**
     * The field name of this term.
     */
    private String _field;
    /**
     * The zone name of this term.
     */
    private String _zone;
    /**
     * The name of the node.
     */
    private String _name = null;
    /**
     * The evidence of the node.
     */
    private String _evidence = null;
    /**
     * The expression for this node. This shouldn't be expanded.
     */
    private String _nodeExpression = null;
    /**
     * The operator of the node.
     */
    private VQLTreeNodeOperator _operator = null;
    /**
     * The expression recursively for this node.
     */
    private String _nodeExpressionRecursive = null;

    /**
     * Checks whether this is an expanded node with terms and phrases.
     */
    public boolean isNodeExpanded() {
        // False until setIsNodeExpanded(true) is called.
        return _expandedTpc;
    }

    /**
     * Gets the topicset name.
     */
    public String getTopicsetName() {
        return _tpsetName;
    }

    /**
     * Gets the operator this node represents.
     */
    public VQLTreeNodeOperator getOperator() {
        return _operator;
    }

    /**
     * Gets the name of the node.
     */
    public String getName() {
        return _name;
    }

    /**
     * Gets the weight of the node.
     */
    public float getWeight() {
        // 0.0 until setWeight is called. Nothing here fills in a default weight.
        return _weight;
    }

    /**
     * Gets the modifiers attached to the node.
     */
    public VQLTreeNodeModifier[] getModifiers() {
        // Returns the stored array itself, or null if no modifiers were set.
        return _modifiers;
    }

    /**
     * Gets the name of the field this node represents.
     */
    public String getFieldName() {
        return _field;
    }

    /**
     * Gets the name of the zone containing this node.
     */
    public String getZoneName() {
        return _zone;
    }

    /**
     * Gets the evidence if this node is a leaf.
     */
    public String getEvidence() {
        return _evidence;
    }

    /**
     * Gets the syntactically correct VQL expression for this node.
     * This assumes that each leaf contains unexpanded topicset names.
     */
    public String getNodeExpression() {
        // Null until setNodeExpression is called. It is kept apart from the recursive form, and
        // neither setter updates the other.
        return _nodeExpression;
    }

    /**
     * Gets the syntactically correct VQL expression for this node.
     * This assumes that each leaf contains topics and phrases of a topicset.
     */
    public String getNodeExpressionRecursive() {
        // Set only through setNodeExpressionRecursive. Setting the plain expression leaves this
        // unchanged.
        return _nodeExpressionRecursive;
    }

    /**
     * Sets the node to an expanded node.
     */
    public void setIsNodeExpanded(boolean expanded) {
        _expandedTpc = expanded;
    }

    /**
     * Sets the node expression.
     */
    public void setNodeExpression(String expr) {
        _nodeExpression = expr;
    }

    /**
     * Sets the evidence of the node.
     */
    public void setEvidence(String evidence) {
        _evidence = evidence;
    }

    /**
     * Sets the zone name of this node.
     */
    public void setZoneName(String zone) {
        _zone = zone;
    }

    /**
     * Sets the field name of this node.
     */
    public void setFieldName(String field) {
        _field = field;
    }

    /**
     * Sets an array of modifiers to this node.
     */
    public void setModifiers(VQLTreeNodeModifier[] modifiers) {
        // Stores the array as given, with no copy and no null check.
        _modifiers = modifiers;
    }

    /**
     * Sets the weight of this node.
     */
    public void setWeight(float weight) {
        _weight = weight;
    }

    /**
     * Sets the name of this node.
     */
    public void setName(String name) {
        _name = name;
    }

    /**
     * Sets the operator of this node.
     */
    public void setOperator(VQLTreeNodeOperator op) {
        _operator = op;
    }

    /**
     * Sets the topicset name of this node.
     */
    public void setTopicsetName(String name) {
        _tpsetName = name;
    }

    /**
     * Sets the expanded node expression.
     */
    public void setNodeExpressionRecursive(String expr) {
        _nodeExpressionRecursive = expr;
    }

    /**
     * Returns this node as a string in VQL syntax.
     */
    public String toString() {
        // Can return null when no node expression was set. String concatenation would then print
        // "null".
        return getNodeExpression();
    }
}
