/*
 * JUnit 3 tests that build a VParametricSearch against a server named in a properties file and
 * check that getServerInfo completes without throwing. A static block loads the properties once,
 * when the class loads. setUp reads the server property before each test, and tearDown drops the
 * search object. main runs testSearch by hand, calling setUp, the test and tearDown in that order.
 */
package com.seltenix.parametric.unit;

import com.seltenix.parametric.VParametricSearch;
import com.seltenix.rpc.RemoteContext;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import junit.framework.Assert;
import junit.framework.TestCase;

public class PIUnitTest extends TestCase {

		private VParametricSearch para;
		private static Properties test_prop;
        
	
	static{
		loadTestProps();
		}


	private static void loadTestProps(){
		String reference = "D:/verity/odk50/client/para/src/parametric/src/com/seltenix/parametric/unit/paraunit.properties";
		File propFile = new File(reference);
		test_prop = new Properties();
		FileInputStream in;
		try{
			in = new FileInputStream(propFile);
			test_prop.load(in);
			in.close();
			}
		catch(IOException e){
			// The failure is only printed, so test_prop stays empty and getProperty("server") in
			// setUp returns null.
			e.printStackTrace();
			}
		}

	public PIUnitTest(String name) { 
		super(name);
	}

	protected void setUp() {
		RemoteContext context = new RemoteContext();
		context.setServerSpec(test_prop.getProperty("server"));
		para = new VParametricSearch(context);
		}

	protected void tearDown() {
		para = null;
				
	}

	/**
	 * StringTokenizer drops empty segments, so "a;;b" gives two names and an empty string gives an
	 * empty array.
	 */
	private String[] parseSelections(String selections){
		StringTokenizer tokenizer = new StringTokenizer(selections, ";");
		Vector vec = new Vector();
		//parse the selections
		while(tokenizer.hasMoreTokens()){
			vec.addElement(tokenizer.nextToken());
			}
		String[] names = new String[vec.size()];
		vec.copyInto(names);
		return names;
		}


	/**
	 * Exceptions are printed and fail the test with their message.
	 */
	public void testSearch() {
		try{
			para.getServerInfo();
			}
		catch(Exception e){
			e.printStackTrace();
			Assert.fail(e.getMessage());
			}

	}

	/**
	 * Like testSearch, any exception fails the test with its message.
	 */
	public void testGetInfo(){
		try{
			para.getServerInfo();
			}
		catch(Exception e){
			Assert.fail(e.getMessage());
			}

		}


	
	public static void main(String[] args){
		PIUnitTest t = new PIUnitTest("test");
		t.setUp();
		t.testSearch();
		t.tearDown();
		}

	}
