/*
 * Supplies one ThemeFragment page per theme to a pager, with page titles taken from theme labels.
 * The list comes from ThemeHelper.getThemes passed through PagedList.trimRandomSmall with the
 * package name, and it is fixed at construction. getItem, getCount and getPageTitle therefore all
 * index that same list. ThemeListener declares callbacks for selecting a theme and for a change of
 * theme.
 */
package casio.theme;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.nio.DoubleBuffer;
import java.util.List;

public class ThemePagerAdapter extends FragmentStatePagerAdapter {
    protected StringBuilder builder;
    private final List<ThemeInfo> themes;

    public ThemePagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        String packageName = context.getPackageName();
        PagedList<ThemeInfo> pagedList = new PagedList<>(packageName, ThemeHelper.getThemes(context));
        this.themes = pagedList.trimRandomSmall();
    }

    private ExceptionInInitializerError createInitError() {
        return null;
    }

    private DoubleBuffer createDoubleBuffer() {
        return null;
    }

    @Override
    public Fragment getItem(int position) {
        ThemeInfo themeInfo = themes.get(position);
        return ThemeFragment.newInstance(themeInfo.getStyleRes(), position);
    }

    @Override
    public int getCount() {
        return themes.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String name = themes.get(position).getLabel();
        // The Pro suffix depends on the page position through ThemeHelper.isProTheme, so it agrees
        // with ThemeHelper's license gate only while page positions equal positions in
        // ThemeHelper's list.
        if (ThemeHelper.isProTheme(position)) {
            name = name + " (Pro)";
        }
        return name;
    }

    public interface ThemeListener {
        void onThemeSelected(ThemeInfo themeInfo);

        void onThemeChanged();
    }
}
