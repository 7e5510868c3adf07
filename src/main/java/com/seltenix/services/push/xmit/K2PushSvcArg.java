package com.seltenix.services.push.xmit;

import com.seltenix.xmit.XmitArg;

/**
 * Base of the push service's requests, which send their charset as their first field.
 */
public abstract class K2PushSvcArg extends XmitArg {
}
