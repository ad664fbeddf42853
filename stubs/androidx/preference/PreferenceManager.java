// Stand-in for androidx.preference.PreferenceManager (preference 1.0.0, served only as an AAR). It also inflates the
// preference XML: each tag names a class of this package (Preference, PreferenceScreen, PreferenceCategory,
// ListPreference, EditTextPreference, CheckBoxPreference; the Switch preferences as CheckBoxPreference) or a fully
// qualified one with a (Context, AttributeSet) constructor.
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.InflateException;

import org.xmlpull.v1.XmlPullParser;

public class PreferenceManager {
    private static final String KEY_HAS_SET_DEFAULT_VALUES = "_has_set_default_values";

    PreferenceManager() {
    }

    public static SharedPreferences getDefaultSharedPreferences(Context context) {
        return android.preference.PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Stores the XML's default values for keys that have none yet. Unless readAgain, this happens only once: the
     * flag is shared by every XML, as in the real library.
     */
    public static void setDefaultValues(Context context, int resId, boolean readAgain) {
        SharedPreferences flags = context.getSharedPreferences(KEY_HAS_SET_DEFAULT_VALUES, Context.MODE_PRIVATE);
        if (readAgain || !flags.getBoolean(KEY_HAS_SET_DEFAULT_VALUES, false)) {
            inflate(context, resId, null);
            flags.edit().putBoolean(KEY_HAS_SET_DEFAULT_VALUES, true).apply();
        }
    }

    /** Inflates the XML; with a root, the XML's own root is dropped and its preferences are added to root. */
    static PreferenceScreen inflate(Context context, int resId, PreferenceScreen root) {
        XmlResourceParser parser = context.getResources().getXml(resId);
        try {
            int type;
            while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
            }
            AttributeSet attrs = Xml.asAttributeSet(parser);
            if (root == null) root = (PreferenceScreen) create(context, parser.getName(), attrs);
            inflateChildren(context, parser, root, attrs);
            return root;
        } catch (InflateException e) {
            throw e;
        } catch (Exception e) {
            throw new InflateException(parser.getPositionDescription() + ": " + e, e);
        } finally {
            parser.close();
        }
    }

    private static void inflateChildren(Context context, XmlPullParser parser, PreferenceGroup parent,
                                        AttributeSet attrs) throws Exception {
        int depth = parser.getDepth();
        int type;
        while (((type = parser.next()) != XmlPullParser.END_TAG || parser.getDepth() > depth)
                && type != XmlPullParser.END_DOCUMENT) {
            // Tags inside a preference that is no group (an <intent>, say) are skipped.
            if (type != XmlPullParser.START_TAG || parent == null) continue;
            Preference preference = create(context, parser.getName(), attrs);
            parent.addPreference(preference);
            preference.onAttached();
            if (preference instanceof PreferenceGroup) {
                inflateChildren(context, parser, (PreferenceGroup) preference, attrs);
            } else {
                inflateChildren(context, parser, null, attrs);
            }
        }
    }

    private static Preference create(Context context, String name, AttributeSet attrs) throws Exception {
        if (name.indexOf('.') < 0) name = "androidx.preference." + name;
        if (name.startsWith("androidx.preference.Switch")) name = "androidx.preference.CheckBoxPreference";
        Class<?> type = Class.forName(name);
        return (Preference) type.getConstructor(Context.class, AttributeSet.class).newInstance(context, attrs);
    }
}
