/*
 * Tree renderer bound to a KTreeView, which getTreeView also returns as a TreeView. Its
 * constructor turns on hit display in the inherited category renderer. getViewStart yields null
 * until a view is set.
 */
package com.seltenix.parametric.render;

import com.seltenix.parametric.view.KTreeView;
import com.seltenix.parametric.view.TreeView;

public class TreeRenderer extends AbstractTreeRenderer implements Renderable {
  protected KTreeView _view;
  public TreeRenderer() {
    catRenderer.showHits(true);
  }
  public TreeView getTreeView() {
    return _view;
  }
  public String getViewStart() {
    String rtnValue = null;
    
    // _view may not have been set yet
    try{
  	  rtnValue = _view.getStart();
    } catch (NullPointerException npe) {
	  rtnValue = null;
    }
    
    return rtnValue;    
  }
  public void setKTreeView(KTreeView v) {
    _view = v;
  }

} // class TreeRenderer
