package com.seltenix.xmit.k2.para;

/**
 * Request for the information of a parametric index.
 */
public class K2PIGetInfoArg {
}
