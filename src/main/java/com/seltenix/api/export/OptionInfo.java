package com.seltenix.api.export;

/**
 * Export options shared by the HTML and XML exports: the style sheet type and the output graphic
 * types. The subclasses check each name before passing it here; this class stores it as given.
 */
public abstract class OptionInfo extends TOCOptionInfo
{
	private String m_styleSheetType;			//OptionInfo.eStyleSheetType
	private String m_outputRasterGraphicType;	//OptionInfo.eOutputRasterGraphicType
	private String m_outputVectorGraphicType;	//OptionInfo.eOutputVectorGraphicType

	/**
	 * Loads the named bundle through TOCOptionInfo; the three types start unset.
	 */
	public OptionInfo(String propertyFile)
	{
		super(propertyFile);
	}
	public void setStyleSheetType(String styleSheetType) throws ExportException
	{
		m_styleSheetType = styleSheetType;
	}
	public String getStyleSheetType()
	{
		return m_styleSheetType;
	}
	public void setOutputRasterGraphicType(String graphicType) throws ExportException
	{
		m_outputRasterGraphicType = graphicType;
	}
	public String getOutputRasterGraphicType()
	{
		return m_outputRasterGraphicType;
	}
	public void setOutputVectorGraphicType(String graphicType) throws ExportException
	{
		m_outputVectorGraphicType = graphicType;
	}
	public String getOutputVectorGraphicType()
	{
		return m_outputVectorGraphicType;
	}
} // End of Class OptionInfo
