package com.seltenix.search.query;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A node of the VQLTree; its user data is a {@link VQLNodeData}, and its string is that data's
 * VQL expression.
 */
public class VQLTreeNode extends DefaultMutableTreeNode {

    public VQLTreeNode(VQLNodeData data) {
        super(data);
    }

    /**
     * Gets the data of this node.
     */
    public VQLNodeData getNodeData() {
        return (VQLNodeData)getUserObject();
    }
}
