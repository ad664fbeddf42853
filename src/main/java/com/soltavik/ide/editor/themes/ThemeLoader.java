package com.soltavik.ide.editor.themes;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import com.soltavik.ide.editor.theme.model.EditorStyle;
import com.soltavik.ide.editor.theme.model.EditorTheme;
import com.soltavik.ide.misc.AssetSource;

import org.apache.commons.io.IOUtils;
import org.c.a.a.a.a_2;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.Reader;

/**
 * Reads an editor theme from assets/themes/vscode. A theme file is a VS Code colour theme (JSON):
 * "name", "colors" (editor.background, editor.foreground, editorLineNumber.foreground,
 * editorError.foreground) and "tokenColors", rules whose "scope" (a name, a comma-separated list
 * or an array) gives its "settings" (foreground, fontStyle). Each token kind of the editor takes
 * the rule for the first of its scopes that a rule matches; the longest matching selector wins,
 * and between equal ones the later rule.
 */
public class ThemeLoader {
    private static final String THEME_FOLDER = "themes/vscode/";

    /**
     * The scopes each token kind is coloured by, indexed by token id (org.c.a.a.b.i): null, four
     * comments, digit, function, invalid (the error style), four keywords, label, four literals,
     * markup, operator.
     */
    private static final String[][] TOKEN_SCOPES = {
            {},
            {"comment.line", "comment"},
            {"comment.block.documentation", "comment.block", "comment"},
            {"comment"},
            {"comment"},
            {"constant.numeric"},
            {"entity.name.function", "support.function"},
            {"invalid"},
            {"keyword.control", "keyword"},
            {"storage.type", "storage"},
            {"support.type", "entity.name.type"},
            {"variable.parameter", "variable"},
            {"entity.name.label", "entity.name.tag"},
            {"string"},
            {"constant.language"},
            {"constant.character"},
            {"constant.other", "constant"},
            {"markup", "meta.tag"},
            {"keyword.operator"},
    };
    private static final int INVALID = 7;

    /**
     * Loads the theme file of that name from the themes folder.
     */
    public static EditorTheme loadTheme(Context context, String path) throws IOException, JSONException {
        Reader reader = new AssetSource(context.getAssets(), THEME_FOLDER + path).openReader();
        JSONObject json;
        try {
            json = new JSONObject(IOUtils.toString(reader));
        } finally {
            reader.close();
        }
        JSONObject colors = json.optJSONObject("colors");
        if (colors == null) {
            colors = new JSONObject();
        }
        JSONArray rules = json.optJSONArray("tokenColors");
        if (rules == null) {
            rules = new JSONArray();
        }
        EditorStyle[] styles = new EditorStyle[TOKEN_SCOPES.length];
        for (int id = 0; id < styles.length; id++) {
            for (String scope : TOKEN_SCOPES[id]) {
                JSONObject settings = findSettings(rules, scope);
                if (settings != null && settings.has("foreground")) {
                    styles[id] = new EditorStyle(parseColor(settings.getString("foreground")), 0,
                            new a_2(parseFontStyle(settings.optString("fontStyle"))));
                    break;
                }
            }
        }
        if (styles[INVALID] == null) {
            styles[INVALID] = new EditorStyle(parseColor(colors.optString("editorError.foreground", "#FF0000")), 0,
                    new a_2(Typeface.NORMAL));
        }
        return new EditorTheme(path, json.optString("name", path),
                parseColor(colors.optString("editor.background", "#FFFFFF")),
                parseColor(colors.optString("editor.foreground", "#000000")),
                parseColor(colors.optString("editorLineNumber.foreground", "#808080")),
                styles);
    }

    /**
     * The settings of the rule whose selector best matches the scope: a selector matches the
     * scope itself and the scopes below it ("keyword" matches "keyword.operator").
     */
    private static JSONObject findSettings(JSONArray rules, String scope) throws JSONException {
        JSONObject best = null;
        int bestLength = -1;
        for (int i = 0; i < rules.length(); i++) {
            JSONObject rule = rules.getJSONObject(i);
            Object selectors = rule.opt("scope");
            String[] names;
            if (selectors instanceof JSONArray) {
                JSONArray array = (JSONArray) selectors;
                names = new String[array.length()];
                for (int j = 0; j < names.length; j++) {
                    names[j] = array.getString(j);
                }
            } else if (selectors instanceof String) {
                names = ((String) selectors).split(",");
            } else {
                continue;
            }
            for (String name : names) {
                String selector = name.trim();
                if ((scope.equals(selector) || scope.startsWith(selector + "."))
                        && selector.length() >= bestLength) {
                    best = rule.getJSONObject("settings");
                    bestLength = selector.length();
                }
            }
        }
        return best;
    }

    /**
     * A colour written #RRGGBB or #RRGGBBAA.
     */
    private static int parseColor(String value) {
        if (value.length() == 9) {
            int rgb = Color.parseColor(value.substring(0, 7));
            int alpha = Integer.parseInt(value.substring(7), 16);
            return (alpha << 24) | (rgb & 0xFFFFFF);
        }
        return Color.parseColor(value);
    }

    /**
     * A Typeface style from a fontStyle such as "bold italic".
     */
    private static int parseFontStyle(String fontStyle) {
        int style = Typeface.NORMAL;
        if (fontStyle.contains("bold")) {
            style |= Typeface.BOLD;
        }
        if (fontStyle.contains("italic")) {
            style |= Typeface.ITALIC;
        }
        return style;
    }
}
