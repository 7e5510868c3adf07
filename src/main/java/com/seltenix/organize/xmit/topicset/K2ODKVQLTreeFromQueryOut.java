package com.seltenix.organize.xmit.topicset;

import com.seltenix.search.query.VQLNodeData;
import com.seltenix.search.query.VQLTreeNode;
import com.seltenix.search.query.VQLTreeNodeOperator;
import com.seltenix.xmit.StreamException;
import com.seltenix.xmit.XmitInputStream;
import com.seltenix.xmit.XmitOut;

import java.io.IOException;

/**
 * The parse code (0 when the query parsed), the diagnostic messages, then the tree when it
 * parsed. Each node is its name, operator name (null on a leaf), operator argument, evidence,
 * expression and child count, followed by its children.
 */
public class K2ODKVQLTreeFromQueryOut implements XmitOut {
	public int _parsingCode;
	public String[] _diagMsgs;
	public VQLTreeNode _root;

	public void receiveViaXmit(XmitInputStream xis) throws IOException,
		StreamException {
		_parsingCode = xis.readInt();
		_diagMsgs = xis.readStringArray();
		if (_parsingCode == 0) {
			_root = readNode(xis);
		}
	}

	private static VQLTreeNode readNode(XmitInputStream xis) throws IOException,
		StreamException {
		VQLNodeData data = new VQLNodeData();
		data.setName(xis.readString());
		String operator = xis.readString();
		int operatorArg = xis.readInt();
		if (operator != null) {
			data.setOperator(new VQLTreeNodeOperator(operator));
			data.getOperator().setOperatorArg(operatorArg);
		}
		data.setEvidence(xis.readString());
		data.setNodeExpression(xis.readString());
		VQLTreeNode node = new VQLTreeNode(data);
		for (int i = xis.readInt(); i > 0; i--) {
			node.add(readNode(xis));
		}
		return node;
	}
}
