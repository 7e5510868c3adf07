/*
 * Renders a taxonomy view as an HTML table. buildData groups the view's available paths into
 * top-level categories directly under the start path and attaches each direct child path to its
 * category. renderOut then lays the categories out row by row, up to cols per row, and hands each
 * cell to the shared CategoryRenderer. An optional heading row shows breadcrumb links from the
 * title down to the start path. renderCol and renderRow are computed in renderOut and then read by
 * getFieldTaxonomy and renderHeading, so those two rely on renderOut having set them first.
 */
package com.seltenix.parametric.render;

import com.seltenix.parametric.FieldEnum;
import com.seltenix.parametric.FieldTaxonomy;
import com.seltenix.parametric.entity.TreePath;
import com.seltenix.parametric.util.HTMLStringProcessor;
import com.seltenix.parametric.view.TaxonomyView;

import java.util.Hashtable;
import java.util.Vector;

public class TaxonomyRenderer implements Renderable {
  protected TaxonomyView tax = null;
  /**
   * Maximum categories per row; zero makes renderOut return an empty string.
   */
  protected int cols = 1;
  protected CategoryRenderer catRenderer;
  protected int maxCharCount;
  protected String title;
  protected URLRenderer urlR;
  protected RenderFormat formatter = null;
  /**
   * Grid size from the latest renderOut call; it is only recomputed when the view yields at least
   * one top-level category.
   */
  protected int renderRow;
  protected int renderCol;
  protected String titleRenderSpec = null;
  protected String renderSpec = null;
  protected String categoryRenderSpec = null;
  protected String colAlignSpec = "center";
  protected boolean headerFlag = true;
  
  public TaxonomyRenderer() {
    catRenderer = new CategoryRenderer();
    formatter = null;
  }
  // renderer
  public void setURLRenderer(URLRenderer urlR) {
    this.urlR = urlR;
    catRenderer.setURLRenderer(urlR);
  }
  public void setMaxChar(int maxCharCount) {
    this.maxCharCount = maxCharCount;
  }
  public void setTitle(String title) {
    this.title = title;
  }
  public void setRenderFormat(RenderFormat formatter) {
    this.formatter = formatter;
    catRenderer.setRenderFormat(formatter);
  }
  public void setCols(int cols) {
    this.cols = cols;
  }
  public void setTaxonomy(TaxonomyView tax) {
    this.tax = tax;
  }
  /****** implements an ordering routine to render each cell ******/
  FieldTaxonomy getFieldTaxonomy(FieldTaxonomy[] taxonomys, int row, int col) {
    // Row-major index. For example, with renderCol 3 and 5 categories, row 1, col 2 gives index 5,
    // which is past the end, so null is returned and the cell is padded.
    int index = row * renderCol + col;
    if ( index >= taxonomys.length) {
      return null;
    } else {
      return taxonomys[index];
    }
  }
  public String renderHeading() {
    StringBuffer sb = new StringBuffer(100);
    sb.append("<tr>"); 
    // The colspan of renderCol makes the heading span the full category grid.
    sb.append("<td colspan=\""+renderCol+"\" class=\""+titleRenderSpec+"\">");
    String start = "";
    int lastPass = 0;
    String separator = tax.getSeparator();
    // Start must end with the separator, or the loop below would never emit its last segment. An
    // empty start (the root) stays empty, so only the title is shown.
    if(tax.getStart().length() == 0 || tax.getStart().endsWith(separator)) {
      start = tax.getStart();
    } else {
      start = tax.getStart() + separator;
    }
    // The current posting value for this taxonomy is saved so it can be put back after the
    // breadcrumb links below overwrite it.
    Vector oldURLValue = urlR.getPostedData(tax.getName());
    
    // The title link posts an empty path, which leads back to the root.
    urlR.putPostingData(tax.getName(), "");
    urlR.setDisplayString(title);
    sb.append(urlR.renderOut());
    // For example, start "a/b/" with separator "/" gives a link "a" posting "a", then a link "b"
    // posting "a/b". A separator is emitted before each link.
    int pass = start.indexOf(separator);
    while ( pass != -1 ) {
      sb.append(HTMLStringProcessor.normalizeString(separator));
      String newPath = start.substring(0, pass);
      String displayTitle = start.substring(lastPass,pass);
      urlR.putPostingData(tax.getName(), newPath);
      urlR.setDisplayString(displayTitle);
      sb.append(urlR.renderOut());
      lastPass = pass+separator.length();
      pass = start.indexOf(separator, lastPass);
    }
    sb.append("</td>");
    
    
    sb.append("</tr>"); 
    // This puts back exactly what was there before, or removes the key if it was absent, so later
    // links are unaffected.
    if(oldURLValue != null) {
      urlR.req.put(tax.getName(), oldURLValue);
    } else {
      urlR.removeData(tax.getName());
    }
    return sb.toString();
  }
  public void setColAlignSpec(String colAlignSpec) {
    this.colAlignSpec = colAlignSpec;
  }
  public void setHeaderFlag(boolean headerFlag) {
    this.headerFlag = headerFlag;
  }
  public void setTitleRenderSpec(String titleRenderSpec) {
    this.titleRenderSpec = titleRenderSpec;
  }
  public void setRenderSpec(String renderSpec) {
    this.renderSpec = renderSpec;
  }
  public void setCategoryRenderSpec(String categoryRenderSpec) {
    this.categoryRenderSpec = categoryRenderSpec;
  }
  /****************************************************************
  * @return the parent path, or "" if no parent path exists
  */
  private static String getParentPath(String sep, String path){
    String cp, pp = path;
    if (path==null || path.length() == 0 ||
        sep == null || sep.length()==0) 
        return path;
    // A trailing separator is dropped first, so "a/b/c/" and "a/b/c" both give "a/b/". A path with
    // no separator, such as "a", gives "".
    if (path.endsWith(sep)) {
      cp = path.substring(0, path.length() - sep.length());
    } else cp = path;
    int lastSep = cp.lastIndexOf(sep);
    if(lastSep != -1) {
      pp = cp.substring(0, lastSep + sep.length());
    } else {
      pp = "";
    }
    return pp;
  }
 
  private FieldTaxonomy[] buildData(TaxonomyView tax) {
    String viewStart = tax.getStart();
    Vector fieldEnums = new Vector(); // build up vector of fieldEnums for later assignment
    Hashtable ftMap = new Hashtable();
    TreePath[] paths = tax.getAvailPaths();
    Vector topCats = new Vector();
    String sep = tax.getSeparator();
    
    String start = viewStart;
    
    // The start path is normalised to end with the separator, or left as "", so it can match
    // getParentPath results, which take those same forms.
    if( (viewStart.length() != 0) && !viewStart.endsWith(sep)) {
      start = viewStart + sep;
    }
    for(int i = 0; i < paths.length; i++) {
      
      String path = paths[i].toStringForm();
      String parentPath = getParentPath(sep,path);
      long hitCount = paths[i].getHitCount();
      
      // A path whose parent is the start path becomes a top-level category, keyed in ftMap by its
      // own path string.
      if (start.equals(parentPath)) {
        // This is a top level taxonomy element
        FieldTaxonomy t = new FieldTaxonomy(path);
        t.setHitCount(hitCount);
        topCats.addElement(t);
        ftMap.put(path, t);
      } else {
        fieldEnums.addElement(new EnumImpl(path, hitCount));
      }
    }
    for(int i=0; i < fieldEnums.size(); i++) {
      FieldEnum f = (FieldEnum) fieldEnums.elementAt(i);
      String name = f.getName();
      String path = getParentPath(sep,name);
      FieldTaxonomy parent;
      // A path is kept only if its parent path exactly matches a top-level key; deeper descendants
      // and unmatched paths are dropped.
      if ( (parent = (FieldTaxonomy) ftMap.get(path)) != null) {
        parent.addFieldEnum(f);
      }
    }
    FieldTaxonomy[] rtn = new FieldTaxonomy[topCats.size()];
    topCats.copyInto(rtn);
    return rtn;

  }
  public String renderOut() {
    return renderOut(headerFlag, colAlignSpec);
  }
  public String renderOut(boolean headerFlag, String colAlignSpec) {
    if( tax == null ) {
      return "";
    } 
    if (cols == 0) {
      return "";
    }
    StringBuffer renderOutStringBuffer = new StringBuffer(1000);
    FieldTaxonomy[] fieldTaxonomy = buildData(tax);
    int size = fieldTaxonomy.length;
    
    if( size > 0 ) {
      if (size > cols) {
        renderCol = cols;
        // Ceiling division. For example, 7 categories with cols 3 give renderCol 3 and renderRow
        // 3, which is 9 cells, the last 2 blank.
        renderRow = size % renderCol == 0 ? size/renderCol : size/renderCol + 1;
      } else {
        renderCol = size;
        renderRow = 1;
      }
    }
    
    // The CategoryRenderer is shared and reconfigured here on each call, so later changes to
    // maxCharCount or the view take effect.
    catRenderer.setMaxChar(maxCharCount);
    catRenderer.setTaxonomyName(tax.getName());
    catRenderer.setSeparator(tax.getSeparator());
    renderOutStringBuffer.append("<table width=\"100%\" class=\""+renderSpec+"\">\n");
    if(headerFlag) {
      renderOutStringBuffer.append(renderHeading());
    }
    if (size != 0) {
      for ( int r = 0; r < renderRow; r++ ) {
        renderOutStringBuffer.append("<tr valign=\"top\">\n");
        for ( int c = 0; c < renderCol; c++ ) {
          renderOutStringBuffer.append("<td align=\"" + colAlignSpec + "\" class=\""+categoryRenderSpec+"\">\n");
          
          FieldTaxonomy ftax = getFieldTaxonomy(fieldTaxonomy, r, c);

          // Cells past the last category are filled with a non-breaking space so each row keeps
          // renderCol cells.
          if( ftax == null ) {
            renderOutStringBuffer.append("&nbsp;");
          } else {
            catRenderer.setCategory(ftax);
            renderOutStringBuffer.append(catRenderer.renderOut());
          }
          renderOutStringBuffer.append("</td>\n");
        }
        renderOutStringBuffer.append("</tr>\n");
      }
    } else {
      // With no categories, a single blank cell keeps the table well formed.
      renderOutStringBuffer.append("<tr valign=\"top\">\n");
      renderOutStringBuffer.append("<td align=\"" + colAlignSpec + "\" class=\""+categoryRenderSpec+"\">\n");
      renderOutStringBuffer.append("&nbsp;</td>");
      renderOutStringBuffer.append("</tr>\n");
    }
    renderOutStringBuffer.append("</table>");
    return renderOutStringBuffer.toString();
  }
}
