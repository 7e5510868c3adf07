/*
 * Holds a fixed name and hit count so a tree node can be used as a FieldEnum. It carries no user
 * or category properties, so both property getters return null.
 */
package com.seltenix.parametric.render;

import com.seltenix.parametric.FieldEnum;
import com.seltenix.parametric.entity.CategoryProperties;

import java.util.Properties;

class TreeEnumImpl implements FieldEnum {
  private String _enum;
  private long   _hits;

  TreeEnumImpl( String val, long hits ) {
    _enum = val;
    _hits = hits;
  }

  public long getHitCount() {
    return _hits;
  }

  public String getName() {
    return _enum;
  }

  public Properties getUserProperties() {
    return null;
  }
  public CategoryProperties getCategoryProperties() {
    return null;
  }
}
