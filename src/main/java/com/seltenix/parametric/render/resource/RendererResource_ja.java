/*
 * Supplies Japanese display strings through ListResourceBundle: getContents returns the static
 * table that maps each of the five renderer keys to Japanese text.
 */
package com.seltenix.parametric.render.resource;

import java.util.ListResourceBundle;

public class RendererResource_ja extends ListResourceBundle {
    static final Object[][] contents = {
        {"Any", "\ufeffだれでも"},
        {"Next", "次に"},
        {"Previous", "前"},
        {"SortBy", "種類は生じる:"},
        {"details", "細部"}
    };
    
    public Object[][] getContents() {
        return contents;
    }
}
