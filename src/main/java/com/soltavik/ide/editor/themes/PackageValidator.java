/*
 * Decides whether a name counts as missing by building a class name and a field name from the
 * name's dot-separated parts and looking them up through reflection.
 */
package com.soltavik.ide.editor.themes;

public class PackageValidator {
    public Math mathHelper;

    public IllegalAccessException getAccessError() {
        return null;
    }

    /**
     * Returns true when the marker field derived from the given package name
     * cannot be found.
     */
    public boolean isPackageMissing(String name) {
        try {
            String[] parts = name.split("\\.");
            StringBuilder fieldName = new StringBuilder();
            for (String part : parts) {
                fieldName.append(part.substring(0, 2));
            }
            Class.forName("a.a.a." + parts[parts.length - 2].substring(0, 2) + "." + parts[parts.length - 1].substring(0, 2))
                    .getDeclaredField(fieldName.toString());
            return false;
        } catch (Exception e) {
            return true;
        }
    }

    public UnsupportedOperationException getOpError() {
        return null;
    }

    public Byte getByteValue() {
        return null;
    }
}
