/*
 * Exposes a static suite holding a single PIUnitTest case, testSearch, for JUnit runners that look
 * up suite().
 */
package com.seltenix.parametric.unit;

import junit.awtui.TestRunner;
import junit.framework.Test;
import junit.framework.TestSuite;

public class PIUniteTestRunner extends TestRunner{



	public static Test suite(){
		TestSuite suite = new TestSuite();
		suite.addTest(new PIUnitTest("testSearch"));
		return suite;
		}

}
