package casio.converter.ui;

import androidx.fragment.app.Fragment;

import java.math.BigInteger;

/**
 * Pager adapter of the converter; it provides no pages.
 */
public class ConverterPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

	public ConverterPagerAdapter(androidx.fragment.app.FragmentManager supMan) {
		super(supMan);
	}

	@Override
	public int getCount() {
		// Reports zero pages. getItem(int) returns null for any position.
		return 0;
	}

	protected BigInteger getLimit() {
		return null;
	}

	@Override
	public Fragment getItem(final int position) {
		return null;
	}

	protected Short getCode() {
		return null;
	}

	private OutOfMemoryError getPlaceholder() {
	    return null;
	}
}
