package com.soltavik.ide.editor.theme.model;

/**
 * A colour theme of the program editor, loaded from a theme file of the app's assets. Its styles
 * are indexed by token id (org.c.a.a.b.i); a token kind the theme does not colour has a null
 * style. Two themes are equal when they come from the same file.
 */
public class EditorTheme {
    private final String fileName;
    private final String name;
    private final int backgroundColor;
    private final int foregroundColor;
    private final int lineNumberColor;
    private final EditorStyle[] styles;

    public EditorTheme(String fileName, String name, int backgroundColor, int foregroundColor,
                       int lineNumberColor, EditorStyle[] styles) {
        this.fileName = fileName;
        this.name = name;
        this.backgroundColor = backgroundColor;
        this.foregroundColor = foregroundColor;
        this.lineNumberColor = lineNumberColor;
        this.styles = styles;
    }

    /**
     * The theme file's name in the themes folder; the editor settings keep the chosen theme by it.
     */
    public String getFileName() {
        return fileName;
    }

    public String getName() {
        return name;
    }

    /**
     * The name shown in the editor settings.
     */
    public String getTitle() {
        return name;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getForegroundColor() {
        return foregroundColor;
    }

    public int getLineNumberColor() {
        return lineNumberColor;
    }

    public EditorStyle[] getStyles() {
        return styles;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EditorTheme && fileName.equals(((EditorTheme) o).fileName);
    }

    @Override
    public int hashCode() {
        return fileName.hashCode();
    }
}
