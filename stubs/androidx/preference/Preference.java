// Stand-in for androidx.preference.Preference (preference 1.0.0, served only as an AAR).
// Inflated from the preference XML (android: key, title, summary, defaultValue, icon, enabled); a value lives under its
// key in the default SharedPreferences. A click runs the click listener, then the preference's own action; a new
// value goes through the change listener before it is stored.
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Preference {
    static final String NS = "http://schemas.android.com/apk/res/android";

    private final Context mContext;
    private String mKey;
    private CharSequence mTitle;
    private CharSequence mSummary;
    private Drawable mIcon;
    private boolean mEnabled = true;
    private boolean mVisible = true;
    private OnPreferenceChangeListener mChangeListener;
    private OnPreferenceClickListener mClickListener;
    Object mDefaultValue;
    PreferenceGroup mParent;

    public interface OnPreferenceChangeListener {
        boolean onPreferenceChange(Preference preference, Object newValue);
    }

    public interface OnPreferenceClickListener {
        boolean onPreferenceClick(Preference preference);
    }

    public Preference(Context context) {
        mContext = context;
    }

    public Preference(Context context, AttributeSet attrs) {
        this(context);
        // Attributes are read only from the android: namespace, while the library also reads their
        // app: counterparts.
        CharSequence key = text(attrs, "key");
        mKey = key == null ? null : key.toString();
        mTitle = text(attrs, "title");
        mSummary = text(attrs, "summary");
        int icon = attrs.getAttributeResourceValue(NS, "icon", 0);
        if (icon != 0) mIcon = context.getDrawable(icon);
        mEnabled = attrs.getAttributeBooleanValue(NS, "enabled", true);
        int id = attrs.getAttributeResourceValue(NS, "defaultValue", 0);
        if (id == 0) {
            mDefaultValue = attrs.getAttributeValue(NS, "defaultValue");
        } else {
            TypedValue value = new TypedValue();
            context.getResources().getValue(id, value, true);
            mDefaultValue = value.type == TypedValue.TYPE_INT_BOOLEAN ? (Object) (value.data != 0) : value.coerceToString();
        }
    }

    /** An attribute's text, looked up when it names a resource. */
    CharSequence text(AttributeSet attrs, String name) {
        int id = attrs.getAttributeResourceValue(NS, name, 0);
        return id != 0 ? mContext.getText(id) : attrs.getAttributeValue(NS, name);
    }

    public Context getContext() {
        return mContext;
    }

    public String getKey() {
        return mKey;
    }

    public void setKey(String key) {
        mKey = key;
    }

    public CharSequence getTitle() {
        return mTitle;
    }

    public CharSequence getSummary() {
        return mSummary;
    }

    public void setSummary(CharSequence summary) {
        mSummary = summary;
        notifyChanged();
    }

    public Drawable getIcon() {
        return mIcon;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
        notifyChanged();
    }

    public void setVisible(boolean visible) {
        mVisible = visible;
        notifyChanged();
    }

    boolean isVisible() {
        return mVisible;
    }

    public void setOnPreferenceChangeListener(OnPreferenceChangeListener listener) {
        mChangeListener = listener;
    }

    public OnPreferenceChangeListener getOnPreferenceChangeListener() {
        return mChangeListener;
    }

    public void setOnPreferenceClickListener(OnPreferenceClickListener listener) {
        mClickListener = listener;
    }

    /** Asks the change listener whether newValue may be stored. */
    public boolean callChangeListener(Object newValue) {
        return mChangeListener == null || mChangeListener.onPreferenceChange(this, newValue);
    }

    void performClick() {
        if (!mEnabled) return;
        // A click listener returning true stops onClick here; the library calls onClick first and
        // the click listener after it, so a checkbox still toggles there.
        if (mClickListener != null && mClickListener.onPreferenceClick(this)) return;
        onClick();
    }

    /** The preference's own action on a click: none here. */
    protected void onClick() {
    }

    /** Called once inflated; preferences holding a value store their default when the key has none yet. */
    void onAttached() {
    }

    SharedPreferences getSharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(mContext);
    }

    boolean hasPersistedValue() {
        return mKey != null && getSharedPreferences().contains(mKey);
    }

    String getPersistedString(String defaultValue) {
        // Any stored type is turned into a string; the library's getString throws
        // ClassCastException when the stored value is not a string.
        Object value = mKey == null ? null : getSharedPreferences().getAll().get(mKey);
        return value == null ? defaultValue : value.toString();
    }

    void persistString(String value) {
        // android:persistent is ignored, so every keyed value is stored; the library stores
        // nothing when it is false.
        if (mKey != null) getSharedPreferences().edit().putString(mKey, value).apply();
    }

    void notifyChanged() {
        Preference root = this;
        while (root.mParent != null) root = root.mParent;
        if (root instanceof PreferenceScreen) ((PreferenceScreen) root).onChanged();
    }

    /** The row shown for this preference: title, summary, greyed when disabled. */
    View createView(ViewGroup parent) {
        // The icon is not shown in this row, unlike the library's layout, which displays it.
        Context context = parent.getContext();
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(pad, pad / 2, pad, pad / 2);
        row.setMinimumHeight(pad * 3);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView title = new TextView(context);
        title.setTextAppearance(android.R.style.TextAppearance_Medium);
        title.setText(mTitle);
        texts.addView(title);
        if (!TextUtils.isEmpty(getSummary())) {
            TextView summary = new TextView(context);
            summary.setTextAppearance(android.R.style.TextAppearance_Small);
            summary.setText(getSummary());
            texts.addView(summary);
        }
        row.setAlpha(mEnabled ? 1f : 0.5f);
        return row;
    }
}
