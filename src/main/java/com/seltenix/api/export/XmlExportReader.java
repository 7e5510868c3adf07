package com.seltenix.api.export;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import org.xml.sax.ContentHandler;
import org.xml.sax.DTDHandler;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderFactory;

/**
 * <p>A wrapper object for an XMLReader (e.g., Apache's XERCES, IBM's XML4J, etc.).  Features, properties
 *    and handlers are passed straight through to the wrapped reader; the input is first converted by an
 *    XmlExport object and the result is handed to the wrapped reader.
 */
public class XmlExportReader implements XMLReader {
  /**
   * The export object that converts the raw input into an InputSource for the wrapped reader.
   */
  private XmlExport m_xmlExport;
  /**
   * The actual XML reader that is given some sort of an InputSource.  It is called with an InputSource that is created
   * from the output of the XMLExport object.
   */
  private XMLReader m_xmlReader;
  /**
   * Contains the DTD directory location; used as the system id of the converted input.
   */
  private String m_dtdLocation;

  /**
   * Create a new XmlExportReader that uses a created XML Reader using the default system parser.
   * @throws SAXException a problem occurred while creating the parser.
   */
  public XmlExportReader() throws SAXException {
    // Uses the platform's default SAX parser. A SAXException is thrown if none can be created.
    // Each wrapper gets its own XmlExport converter.
    this.m_xmlReader = XMLReaderFactory.createXMLReader();
    this.m_xmlExport = new XmlExport();
  }

  /**
   * Create a new XmlExportReader using the XMLReaderFactory.  This allows you to specify a specific
   * XML parser that should be used.
   * @param className The name of the parser that should be used to create the XML reader.
   * @throws SAXException a problem occurred while creating the parser.
   */
  public XmlExportReader(String className) throws SAXException {
    // className names the XMLReader implementation class that XMLReaderFactory loads. A class that
    // cannot be found or instantiated surfaces as a SAXException.
    this.m_xmlReader = XMLReaderFactory.createXMLReader(className);
    this.m_xmlExport = new XmlExport();
  }

  /**
   * Create a new XMLExportReader based on an existing XML Reader.  This allows you to specify a specific
   * instance that should be used.
   * @param reader an XMLReader value that this XMLExportReader should use to do the real work (already created).
   * @throws SAXException a problem occurred while creating the parser.
   */
  public XmlExportReader(XMLReader reader) throws SAXException {
    // The reader is kept as given, not copied. Every feature, property and handler call below goes
    // straight to it. Settings made on it directly, before or after wrapping, therefore apply too.
    this.m_xmlReader = reader;
    this.m_xmlExport = new XmlExport();
  }

  /**
   * Look up the value of a feature.
   * @param name the feature to look up (full URI).
   * @return the feature setting.
   * @throws SAXNotRecognizedException if the feature is not recognized.
   * @throws SAXNotSupportedException if the feature value cannot be retrieved.
   */
  public boolean getFeature(String name) throws SAXNotRecognizedException, SAXNotSupportedException {
    // This wrapper keeps no feature or property state of its own. Whatever the wrapped reader
    // reports is the answer.
    return m_xmlReader.getFeature(name);
  }

  /**
   * Sets the value of a feature.
   * @param name the name of the property (full URI).
   * @param value the value of the property.
   * @throws SAXNotRecognizedException if the feature is not recognized.
   * @throws SAXNotSupportedException if the feature cannot be set to the specified value.
   */
  public void setFeature(String name, boolean value) throws SAXNotRecognizedException, SAXNotSupportedException {
    m_xmlReader.setFeature(name, value);
  }

  /**
   * Look up the value of a property.
   * @param name the name of the property (full uri).
   * @return an object that represents the value of the property.
   * @throws SAXNotRecognizedException if the property is not recognized.
   * @throws SAXNotSupportedException if the property cannot be retrieved.
   */
  public Object getProperty(String name) throws SAXNotRecognizedException, SAXNotSupportedException {
    return m_xmlReader.getProperty(name);
  }

  /**
   * Set the value of a property.
   * @param name the name of the property (full uri).
   * @param value an object that represents the value to set the property to.
   * @throws SAXNotRecognizedException if the property is not recognized.
   * @throws SAXNotSupportedException if the property cannot be set.
   */
  public void setProperty(String name, Object value) throws SAXNotRecognizedException, SAXNotSupportedException {
    m_xmlReader.setProperty(name, value);
  }

  /**
   * Set an entity resolver on the wrapped XML reader.
   * @param resolver User specified entity resolver.
   */
  public void setEntityResolver(EntityResolver resolver) {
    // Handlers live only on the wrapped reader. The getters return whatever that reader holds,
    // including handlers set on it directly.
    m_xmlReader.setEntityResolver(resolver);
  }

  /**
   * Return current Entity resolver.
   * @return the current Entity Resolver.
   */
  public EntityResolver getEntityResolver() {
    return m_xmlReader.getEntityResolver();
  }

  /**
   * Allow an application writer to register a DTD event handler.
   * @param handler a Dtdhandler implementation.
   */
  public void setDTDHandler(DTDHandler handler) {
    m_xmlReader.setDTDHandler(handler);
  }

  /**
   * Return current DTD handler.
   * @return the current DTD handler.
   */
  public DTDHandler getDTDHandler() {
    return m_xmlReader.getDTDHandler();
  }

  /**
   * Allow an application writer to register a content event handler.
   * @param handler method implementation of the content handler.
   */
  public void setContentHandler(ContentHandler handler) {
    m_xmlReader.setContentHandler(handler);
  }

  /**
   * Return the current content event handler.
   * @return the current content event handler.
   */
  public ContentHandler getContentHandler() {
    return m_xmlReader.getContentHandler();
  }

  /**
   * Allow an application writer to register a error event handler.
   * @param handler method implementation of error event handling.
   */
  public void setErrorHandler(ErrorHandler handler) {
    m_xmlReader.setErrorHandler(handler);
  }

  /**
   * Return the current error handler that has been set.
   * @return current error handler that has been set.
   */
  public ErrorHandler getErrorHandler() {
    return m_xmlReader.getErrorHandler();
  }

  /**
   * Parse an incoming input source; uses the character stream, the byte stream or the system id
   * (in that order) to get the raw content, converts it through the XML export object and parses the result.
   * @param input the input that will be handed to the XML export object.
   * @throws SAXException SAX Exception
   * @throws IOException IO Exception
   */
  public void parse(InputSource input) throws IOException, SAXException {
    // The first non-null source wins: character stream, then byte stream, then system id. The
    // InputSource encoding is never read here.
    InputSource isExport = null;
    Reader readMe = input.getCharacterStream();

    try {
      if (readMe != null) {
        // The reader is closed once convert is done, also when it throws.
        try {
          isExport = this.m_xmlExport.convert(readMe);
        }
        finally {
          readMe.close();
        }
      }
      else {
        InputStream inMe = input.getByteStream();
        if (inMe != null) {
          // Same order of steps as the character-stream branch: convert first, then close.
          try {
            isExport = this.m_xmlExport.convert(inMe);
          }
          finally {
            inMe.close();
          }
        }
        else {
          // must use system id.
          URL url = new URL(input.getSystemId());
          // A null or malformed system id makes the URL constructor throw MalformedURLException,
          // which is an IOException. The stream opened from it is closed like the ones above.
          InputStream urlIn = url.openStream();
          try {
            isExport = this.m_xmlExport.convert(urlIn);
          }
          finally {
            urlIn.close();
          }
        }
      }
    }
    catch (ExportException e) {
      // ExportException is wrapped so that the method keeps the XMLReader signature. The original
      // exception stays reachable as the SAXException's cause.
      throw new SAXException(e);
    }


    // A null conversion result means nothing is parsed and no events reach the handlers.
    if (isExport != null) {
      // Relative URIs in the converted document, such as a DTD reference, resolve against this
      // directory. It stays null until setDtdLocation succeeds.
      isExport.setSystemId(this.m_dtdLocation);
      this.m_xmlReader.parse(isExport);
    }
  }

  /**
   * Parse an XML document from a system identifier.  This opens up the URL, converts its content
   * through the XML export object and parses the result.
   * @param systemID the location of the document that should be processed.
   * @throws IOException IO Exception
   * @throws SAXException SAX Exception
   */
  public void parse(String systemID) throws IOException, SAXException {
    InputSource isExport = null;
    URL url;

    try {
      // The same URL rules apply as in the system-id branch of parse(InputSource).
      url = new URL(systemID);
      InputStream urlIn = url.openStream();
      try {
        isExport = this.m_xmlExport.convert(urlIn);
      }
      finally {
        urlIn.close();
      }
    }
    catch (ExportException e) {
      throw new SAXException(e);
    }

    if (isExport != null) {
      isExport.setSystemId(this.m_dtdLocation);
      this.m_xmlReader.parse(isExport);
    }
  }

  /**
   * Parse an XML document from an InputStream.  This goes through the XMLExport object and calls parse on that
   * input source.
   * @param is the stream that is holding the document that should be processed.
   * @throws IOException IO Exception
   * @throws SAXException SAX Exception
   */
  public void parse(InputStream is) throws IOException, SAXException {
    InputSource isExport = null;

    try {
      isExport = this.m_xmlExport.convert(is);
    }
    catch (ExportException e) {
      throw new SAXException(e);
    }

    if (isExport != null) {
      isExport.setSystemId(this.m_dtdLocation);
      this.m_xmlReader.parse(isExport);
    }
  }

  /**
   * Parse an XML document from a File.  This goes through the XMLExport object and calls parse on that
   * input source.
   * @param f a File whose path will be presented to the XMLExport object.
   * @throws java.io.IOException IO Exception
   * @throws org.xml.sax.SAXException SAX Exception
   */
  public void parse(File f) throws IOException, SAXException {
    InputSource isExport = null;

    try {
      // Only the path string is handed over. This method opens nothing itself.
      isExport = this.m_xmlExport.convert(f.toString());
    }
    catch (ExportException e) {
      throw new SAXException(e);
    }

    if (isExport != null) {
      isExport.setSystemId(this.m_dtdLocation);
      this.m_xmlReader.parse(isExport);
    }
  }

  /**
   * Get the associated XmlExport object that is used to give the XmlParser something meaningful.
   * @return the XMLExport object in use.
   */
  public XmlExport getXmlExport() {
    return this.m_xmlExport;
  }

  /**
   * Sets the associated XmlExport object, used to override the default one that is automatically
   * created by this export reader.
   * @param export the new XmlExport object that is to be used.
   */
  public void setXmlExport(XmlExport export) {
    // The new converter applies to the next parse call. A null here makes every parse throw
    // NullPointerException.
    this.m_xmlExport = export;
  }

  /**
   * Allow the user access to the DTD location that was set on this object; returns the DTD directory.
   * @return the DTD directory location, as a URL string, set on this object.
   */
  public String getDtdLocation() {
    return this.m_dtdLocation;
  }

  /**
   * Set the DTD directory location; the file name Verity.dtd is appended by this method to check
   * that the file exists in that directory.
   * @param dtdDirectory should be set to the directory where Verity.dtd can be found.
   * @throws IOException IO Exception
   * @throws ExportException if Verity.dtd is not found in the directory supplied.
   */
  public void setDtdLocation(String dtdDirectory) throws IOException, ExportException {
    // dtdDirectory must be a URL string with a trailing separator. For example, "file:/opt/dtd/"
    // gives the file path "/opt/dtd/Verity.dtd". "file:/opt/dtd" gives "/opt/dtdVerity.dtd", so
    // the check fails.
    URL tempURL = new URL(dtdDirectory);
    String directoryPath = tempURL.getFile();
    File fileVerity = new File(new StringBuffer().append(directoryPath).append("Verity.dtd").toString());
    // Only an existing regular file passes. On failure the previous location is kept.
    if (fileVerity.isFile()) {
      // The URL string, not the file path, is what becomes the system id of converted input.
      this.m_dtdLocation = dtdDirectory;
    }
    else {
      throw new ExportException(
              new StringBuffer().append("Export Error: Verity.dtd does not exist in ").
              append(dtdDirectory).toString());
    }
  }

}
