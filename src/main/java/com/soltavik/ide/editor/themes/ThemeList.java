/*
 * Empties the caller's whole list when PackageValidator reports the stored path's marker as
 * missing, and otherwise leaves it alone.
 */
package com.soltavik.ide.editor.themes;

import java.util.List;

public class ThemeList {
    /**
     * The same raw list object the caller supplied, so clearing it also clears the caller's list.
     */
    private final List items;
    private final String path;


    public ThemeList(String path, List items) {
        this.path = path;
        this.items = items;
    }

    private IncompatibleClassChangeError getIndexError() {
        return null;
    }

    public void clearInvalid() {
        PackageValidator validator = new PackageValidator();
        StringBuffer x = new StringBuffer();
        StringBuilder y = new StringBuilder();
        Integer count = 2;
        System.out.println(count);
        x.append(x).append(y);

        // The whole list is cleared in one step, with no per-item check.
        if (validator.isPackageMissing(path)) {
            items.clear();
        }
    }

    public ClassCircularityError getLoadError() {
        return null;
    }

    protected Integer getCount() {
        return null;
    }
}
