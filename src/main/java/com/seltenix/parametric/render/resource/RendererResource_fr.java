/*
 * Supplies French display strings through ListResourceBundle: getContents returns the shared
 * static table, each row pairing a key with its French text.
 */
package com.seltenix.parametric.render.resource;

import java.util.ListResourceBundle;

public class RendererResource_fr extends ListResourceBundle {
    static final Object[][] contents = {
        {"Any", "Quels"},
        {"Next", "Après"},
        {"Previous", "Précédent"},
        {"SortBy", "résultats de sorte par:"},
        {"details", "détails"}
    };
    
    public Object[][] getContents() {
        return contents;
    }
}
