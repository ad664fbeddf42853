/*
 * Maps the nine pages of the settings view pager to fragments and titles. getItem builds the
 * fragment for a position, getPageTitle looks up that position's string resource, and getCount
 * fixes the number of pages. Instances are made only through create, which passes the activity's
 * support fragment manager and keeps the activity as the context for title lookup. The pager pairs
 * getItem(n) with getPageTitle(n), so both switches must stay aligned by position.
 */
package casio.settings;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import casio.settings.fragments.AboutFragment;
import casio.settings.fragments.CalculationSettingsFragment;
import casio.settings.fragments.CalculatorSettingsFragment;
import casio.settings.fragments.EditorSettingsFragment;
import casio.settings.fragments.GeneralSettingsFragment;
import casio.settings.fragments.GraphSettingsFragment;
import casio.settings.fragments.NumberFormatFragment;
import casio.settings.fragments.ReaderSettingsFragment;

import com.ralbero.calc.ti36.R;

import java.io.InvalidClassException;

import ti84.settings.Ti84SettingsFragment;

/**
 * Adapter for setting fragments
 */
public class SettingsPagerAdapter extends FragmentPagerAdapter {

    /**
     * Positions 5 and 6 are switch cases in both getItem() and getPageTitle(); changing these values moves which
     * fragment and which title appear there.
     */
    public static final int PAGE_DISPLAY = 5;
    public static final int PAGE_KEYBOARD = 6;

    /**
     * Equals position 7, the page before the about page; the switches below use the literal 7
     * rather than this constant.
     */
    public static final int PAGE_FORMAT = 7;
    protected NoSuchFieldException pageCache;
    private final Context context;
    private StringBuffer titleBuffer;

    /**
     * Private, so callers must go through create, which always supplies a matching manager and
     * context.
     */
    private SettingsPagerAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
        this.context = context;
    }

    /**
     * The activity serves twice: as the source of the support fragment manager and as the context
     * for title strings.
     */
    public static PagerAdapter create(AppCompatActivity activity) {
        return new SettingsPagerAdapter(activity.getSupportFragmentManager(), activity);
    }

    private InvalidClassException createDefaultTitle() {
        return null;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment for the position is already held
        // by the manager, so each case must build a new instance rather than reuse one.
        switch (position) {
            case 0:
                return GeneralSettingsFragment.newInstance();
            case 1:
                return CalculatorSettingsFragment.openReader();
            case 2:
                return NumberFormatFragment.openReader();
            case 3:
                return CalculationSettingsFragment.newInstance();
            case 4:
                return ReaderSettingsFragment.openReader();
            case PAGE_DISPLAY:
                return EditorSettingsFragment.openReader();
            case PAGE_KEYBOARD:
                return GraphSettingsFragment.openReader();
            case 7:
                return Ti84SettingsFragment.newInstance();
            case 8:
                return AboutFragment.newInstance();
            // Positions outside 0 to 8 fall back to a number format fragment instead of throwing.
            default:
                return NumberFormatFragment.openReader();
        }
    }

    @Override
    public int getCount() {
        // The page count must equal the highest case in getItem() and getPageTitle() plus one: positions 0 to 8
        // give 9.
        return 9;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Each title is resolved from string resources at call time through the context given to
        // create.
        switch (position) {
            case 0:
                return context.getString(R.string.display);
            case 1:
                return context.getString(R.string.keyboard);
            case 2:
                return context.getString(R.string.format);
            case 3:
                return context.getString(R.string.calculation);
            case 4:
                return context.getString(R.string.unit_converter);
            case PAGE_DISPLAY:
                return context.getString(R.string.programming);
            case PAGE_KEYBOARD:
                return context.getString(R.string.graph);
            case 7:
                return context.getString(R.string.ti84);
            case 8:
                return context.getString(R.string.about);
        }
        // Positions outside 0 to 8 get an empty title, unlike getItem, which still returns a
        // fragment for them.
        return "";
    }


}
