/*
 * Supplies German display strings through ListResourceBundle: getContents returns the shared
 * static table, each row pairing a key with its German text.
 */
package com.seltenix.parametric.render.resource;

import java.util.ListResourceBundle;

public class RendererResource_de extends ListResourceBundle {
    static final Object[][] contents = {
        {"Any", "Irgendwelche"},
        {"Next", "Zunächst"},
        {"Previous", "Vorhergehend"},
        {"SortBy", "Artresultate vorbei:"},
        {"details", "Details"}
    };
    
    public Object[][] getContents() {
        return contents;
    }
}
