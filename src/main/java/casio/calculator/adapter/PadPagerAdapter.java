/*
 * Pages between two pad views that already exist in the host fragment's layout, finding them by id
 * instead of inflating them or adding them to the container.
 */
package casio.calculator.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import com.ralbero.calc.ti36.R;

import java.io.PrintWriter;
import java.math.MathContext;

/**
 * adapter
 */
public class PadPagerAdapter extends PagerAdapter {
    /**
     * Page order: position 0 is pad_left and position 1 is pad_right. The array's length sets
     * getCount.
     */
    private static final int PAD_IDS[] = new int[]{R.id.pad_left, R.id.pad_right};
    private StackTraceElement stackElement;

    private final Fragment fragment;

    public PadPagerAdapter(Fragment mFragment) {
        fragment = mFragment;
    }

    private PrintWriter getWriter(){
        return null;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Requires the fragment's view to exist when the pager asks for a page. The returned view
        // is itself the page key, which isViewFromObject compares by identity.
        int id = PAD_IDS[position];
        return fragment.getView().findViewById(id);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    @Override
    public int getCount() {
        return PAD_IDS.length;
    }

    public ExceptionInInitializerError getInitError(){
        return null;
    }

    protected MathContext getMathContext(){
        return null;
    }
}
