package com.seltenix.parametric.render;

import com.seltenix.net.MbEncoder;
import com.seltenix.parametric.ParaDocumentSearcher;
import com.seltenix.parametric.util.HTMLStringProcessor;
import com.seltenix.parametric.view.EnumGroupView;
import com.seltenix.parametric.view.EnumView;
import com.seltenix.xmit.internationalize.VerityCharMap;

import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/***************************************************************************************************
 * <p>
 * URLRenderer is a container of data that will be rendered out in the form
 * of a HREF tag rendered with form data.
 * </p>
 * <p>A Renderer is simply something that produces a String from some object
 *    that implements an defined interface.  The interface and methods we
 *    want to support are defined here.  Implementations are standalone
 *    objects.
 *    </p>
 *    @see Renderable
 *    @see RenderFormat
 */
public class URLRenderer implements Renderable {

  /** A hashtable of:
  *     Key: field name as it must appear in the HREF
  *     Value: Vector of selected things for that field
  */
  protected Hashtable req = new Hashtable();
  /**  What's the filename of the servlet that will inherit the
   *   the fields from this renderer.
   */
  private String postTo;
  /** How to render the HREF.
   */
  private String display;

  private String charSet = null;

  // renderer
  public void setRenderFormat(RenderFormat renderFormat) {
  }
  public void setAction(String postTo) {
    this.postTo = postTo;
  }
  /**
   * Display text is normalized when set, so renderOut emits it unchanged.
   */
  public void setDisplayString(String display) {
    this.display = HTMLStringProcessor.normalizeString(display);
  }

  public String getAction() {
    return postTo;
  }

  public String getDisplayString() {
    return display;
  }
 
  /**
   * Encodes text in the charset mapped from charSet. Prints the stack trace and returns null if
   * that encoding is unsupported.
   */
  private static String normalizeURL( String text, String charSet) {
    try {
      return MbEncoder.encode(text, VerityCharMap.mapping(charSet));
    } catch ( UnsupportedEncodingException uee ) {
      uee.printStackTrace();
      return null;
    }
  }
  
  /** Returns the link specified by the current properties... the html code for this link will be
      rendered in renderOut.
  */
  public String getHREF() {
    
    StringBuffer href = new StringBuffer(200);
  
    href.append(getAction());
    if(req != null && req.size()>0) {
      boolean notDone = true;
      Enumeration keys = req.keys();
      while(keys.hasMoreElements()) {
        if(notDone) {
          href.append("?");
          notDone = false;
        }else {
          href.append("&");
        }
        String key = (String)keys.nextElement();
        
        String encodedKey = normalizeURL(key, charSet);
        
        Vector values = (Vector)req.get(key);
        String[] valuesArray = new String[values.size()];
        values.copyInto(valuesArray);
        if(valuesArray.length > 0) {
          int i;
          // The loop stops one short so the last value is appended without a trailing "&".
          for(i=0; i<valuesArray.length-1; i++) {
	    
            String valArrayVal = normalizeURL(valuesArray[i], charSet);
          
            href.append(encodedKey+"="+valArrayVal+"&");
          }
          String valArrayVal = normalizeURL(valuesArray[i], charSet);
          
          href.append(encodedKey+"="+valArrayVal);
        } else {
          href.append(encodedKey+"=");
        }
      }
    }
    return href.toString();
  }
  
  /**
   * Each view's entry is replaced, not merged, with its current selections. Keys the view does not
   * name keep their earlier values.
   */
  public void setParametricData( EnumGroupView view ) {
    if ( view == null ) {
      return;
    }
    Enumeration iter = view.getViewIterator();
    while ( iter.hasMoreElements() ) {
      EnumView eView = (EnumView) iter.nextElement();
      String elemName = eView.getName();
      String[] selections = eView.getSelections();
      Vector values = new Vector();
      for(int i=0; i<selections.length; i++) {
        values.addElement(selections[i]);
      }
      req.put(elemName, values);
    }
  }
 
  /**
   * Same replacement rule as setParametricData, applied to every view of the searcher.
   */
  public void setParametricSearcher(ParaDocumentSearcher searcher) {
    if(searcher == null) {
      return;
    }
    Enumeration iter = searcher.getAllViews();
    while(iter.hasMoreElements()) {
      EnumView eView = (EnumView)iter.nextElement();
      String elemName = eView.getName();
      String[] selections = eView.getSelections();
      Vector values = new Vector();
      for(int i=0; i<selections.length; i++) {
        values.addElement(selections[i]);
      }
      req.put(elemName, values);
    }
  }
  
  /** Removes data associated with the given key from the posting data to
  *   be rendered.  Note: <code>TaxonomyRenderer.renderHeading</code> puts and removes
  *   implicit taxonomy posting data in <code>req</code> for internal use.
  */
  public void removeData(String key) {
    req.remove(key);
  }
 
  /**
   * Replaces any existing values for the key with this single value.
   */
  public void putPostingData(String key, String val) {
   Vector values = new Vector();
   values.addElement(val);
   req.put(key, values);
  }
  
  /**
   * Appends to the key's values, creating the Vector on first use.
   */
  public void addPostingData(String key, String val) {
    Vector values = (Vector)req.get(key);
    if(values==null) {
      values = new Vector();
      req.put(key, values);
    }
    values.addElement(val);
  }
  
  public void putPostingList(String key, String[] vals) {
    Vector values = new Vector();
    for(int i=0; i<vals.length; i++) {
      values.addElement(vals[i]);
    }
    req.put(key, values);
  }
 
  /**
  *   Returns the current posting data associated with the given key <code>key</code>.
  */
  public Vector getPostedData(String key) {
    return (Vector)req.get(key);
  }
  public String renderOut() {
    StringBuffer sb = new StringBuffer(200);
    sb.append("<a href=\""+getHREF());
    sb.append("\">"+getDisplayString()+"</a>");
    return sb.toString();
  }
  
  public String getCharSet() {
    return charSet;
  }
  
  public void setCharSet(String c) {
    charSet = c;
  }

 
}
