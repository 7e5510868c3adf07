/*
 * Tests the HTML and XML export option objects and HtmlHighlight through what their getters
 * return. It checks the no-argument defaults, the values read for a named resource, how
 * setFontSizeMap merges sizes, and the setters that check their value. A checked setter throws
 * ExportException for a value it refuses. Each test first sets accepted values, then tries refused
 * ones and reads back that the accepted values stayed.
 */
package com.seltenix.api.export;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.MissingResourceException;

import org.junit.Test;

public class OptionInfoTest
{
	/**
	 * Builds the Integer array that getFontSizeMap is compared with, and assertArrayEquals
	 * compares element by element, so both order and length count.
	 */
	private static Integer[] sizes(int... values)
	{
		Integer[] result = new Integer[values.length];
		for (int i = 0; i < values.length; i++)
			result[i] = Integer.valueOf(values[i]);
		return result;
	}

	@Test
	public void htmlDefaultsComeFromTheHtmlinfoBundle()
	{
		HtmlOptionInfo info = new HtmlOptionInfo();
		assertEquals(Boolean.FALSE, info.getAllowHeadingsInTables());
		assertEquals("KVHC_DocHeadingsOnly", info.getHeadingCreateType());
		assertEquals(Boolean.TRUE, info.getSupportFontFace());
		assertArrayEquals(sizes(8, 10, 12, 14, 18, 24, 36), info.getFontSizeMap());
		assertEquals(Boolean.TRUE, info.getSupportRFC1942cols());
		assertEquals(Boolean.FALSE, info.getNoPictures());
	}

	@Test
	public void htmlNamedBundleReadsEveryKeyAndKeepsDefaultFontSizes()
	{
		HtmlOptionInfo info = new HtmlOptionInfo("testhtml");
		assertEquals(Boolean.TRUE, info.getAllowHeadingsInTables());
		assertEquals("KVHC_CreateHeadingsAlways", info.getHeadingCreateType());
		assertEquals(Boolean.FALSE, info.getSupportFontFace());
		assertEquals(Boolean.TRUE, info.getSupportUserFontSizeMapping());
		// Only the first three sizes differ from the defaults 8, 10, 12, and the last four, 14 to
		// 36, are the defaults.
		assertArrayEquals(sizes(9, 11, 13, 14, 18, 24, 36), info.getFontSizeMap());
		assertEquals(Boolean.TRUE, info.getDisplayRelativeFontSize());
		assertEquals(Boolean.FALSE, info.getSupportRFC1942cols());
		assertEquals("viewer.jar", info.getJavaArchive());
		assertEquals(Boolean.TRUE, info.getTabsToTables());
		assertEquals(Boolean.TRUE, info.getNoPictures());
	}

	@Test(expected = MissingResourceException.class)
	public void missingBundleFails()
	{
		// An unknown name fails in the constructor with MissingResourceException rather than
		// falling back to defaults.
		new XmlOptionInfo("nosuchbundle");
	}

	@Test
	public void setFontSizeMapCopiesAtMostSevenOverTheDefaults()
	{
		HtmlOptionInfo info = new HtmlOptionInfo();
		// Two sizes replace the first two of seven, so 8 and 10 become 9 and 11 while 12 through
		// 36 stay.
		info.setFontSizeMap(sizes(9, 11));
		assertArrayEquals(sizes(9, 11, 12, 14, 18, 24, 36), info.getFontSizeMap());
		// Of eight sizes the first seven are kept and the eighth is dropped, so the map never
		// grows past seven.
		info.setFontSizeMap(sizes(1, 2, 3, 4, 5, 6, 7, 8));
		assertArrayEquals(sizes(1, 2, 3, 4, 5, 6, 7), info.getFontSizeMap());
	}

	@Test
	public void htmlCheckedSettersKeepTheOldValueOnRefusal() throws ExportException
	{
		HtmlOptionInfo info = new HtmlOptionInfo();
		info.setStyleSheetType("CSS_INLINE");
		info.setOutputRasterGraphicType("KVGFX_HTML");
		info.setOutputVectorGraphicType("KVGFX_WMF");
		info.setHeadingCreateType("KVHC_CreateHeadingsAlways");
		assertRefused(() -> info.setStyleSheetType("XML_XSL"));
		assertRefused(() -> info.setOutputRasterGraphicType("KVGFX_BMP"));
		// Lower case is refused although KVGFX_WMF was accepted, so the check is case sensitive.
		assertRefused(() -> info.setOutputVectorGraphicType("kvgfx_wmf"));
		assertRefused(() -> info.setHeadingCreateType("KVHC_Never"));
		assertEquals("CSS_INLINE", info.getStyleSheetType());
		assertEquals("KVGFX_HTML", info.getOutputRasterGraphicType());
		assertEquals("KVGFX_WMF", info.getOutputVectorGraphicType());
		assertEquals("KVHC_CreateHeadingsAlways", info.getHeadingCreateType());
	}

	@Test
	public void xmlBundlesAndCheckedSetters() throws ExportException
	{
		XmlOptionInfo defaults = new XmlOptionInfo();
		assertEquals(Boolean.TRUE, defaults.getUseVerityDTD());
		assertEquals("KVEPT_EMPTY", defaults.getEmptyParaType());
		assertEquals("KVHPBT_SUPPRESS", defaults.getHardPageBreakType());

		// The named resource overrides defaults, turning KVEPT_EMPTY into KVEPT_VERBOSE and
		// KVHPBT_SUPPRESS into KVHPBT_ID.
		XmlOptionInfo info = new XmlOptionInfo("testxml");
		assertEquals(Boolean.FALSE, info.getAllowHeadingsInTables());
		assertEquals(Boolean.FALSE, info.getUseVerityDTD());
		assertEquals("dtd/export.dtd", info.getVerityDTDPath());
		assertEquals(Boolean.TRUE, info.getUseExistingStyleSheet());
		assertEquals("style.xsl", info.getStyleSheet());
		assertEquals(Boolean.TRUE, info.getIndexOnly());
		assertEquals("KVEPT_VERBOSE", info.getEmptyParaType());
		assertEquals("KVHPBT_ID", info.getHardPageBreakType());

		info.setEmptyParaType("KVEPT_SUPPRESS");
		info.setHardPageBreakType("KVHPBT_EMPTYID");
		info.setStyleSheetType("XML_CSS");
		info.setOutputRasterGraphicType("KVGFX_PNG");
		info.setOutputVectorGraphicType("KVGFX_CGM");
		assertRefused(() -> info.setEmptyParaType("$KVEPT_EMPTY"));
		assertRefused(() -> info.setHardPageBreakType("KVHPBT_NONE"));
		assertRefused(() -> info.setStyleSheetType("CSS_TOFILE"));
		// KVGFX_HTML, which the HTML options accepted, is refused here, so each class checks
		// against its own set of values.
		assertRefused(() -> info.setOutputRasterGraphicType("KVGFX_HTML"));
		assertRefused(() -> info.setOutputVectorGraphicType("KVGFX_SVG"));
		assertEquals("KVEPT_SUPPRESS", info.getEmptyParaType());
		assertEquals("KVHPBT_EMPTYID", info.getHardPageBreakType());
		assertEquals("XML_CSS", info.getStyleSheetType());
		assertEquals("KVGFX_PNG", info.getOutputRasterGraphicType());
		assertEquals("KVGFX_CGM", info.getOutputVectorGraphicType());
	}

	@Test
	public void highlightCharSetIsCheckedAndEmptyMeansUnknown() throws ExportException
	{
		HtmlHighlight highlight = new HtmlHighlight();
		highlight.setTermCharSet("KVCS_UTF8");
		assertRefused(() -> highlight.setTermCharSet("kvcs_utf8"));
		assertEquals("KVCS_UTF8", highlight.getTermCharSet());
		// An empty name is accepted rather than refused, and it reads back as KVCS_UNKNOWN.
		highlight.setTermCharSet("");
		assertEquals("KVCS_UNKNOWN", highlight.getTermCharSet());
	}

	/**
	 * A setter call that may throw the checked ExportException, which Runnable cannot do, so the
	 * lambdas need this type.
	 */
	interface Setter
	{
		void set() throws ExportException;
	}

	/**
	 * Passes only when the setter throws ExportException, and any other exception escapes and
	 * fails the test as an error.
	 */
	static void assertRefused(Setter setter)
	{
		try
		{
			setter.set();
			fail("value accepted");
		}
		catch (ExportException expected)
		{
		}
	}
}
