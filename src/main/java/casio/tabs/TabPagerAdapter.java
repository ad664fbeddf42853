package casio.tabs;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import casio.tabs.console.ConsoleFragment;
import casio.document.ui.DocumentListFragment;
import casio.tabs.editor.EditorFragment;

import com.ralbero.calc.ti36.R;

import java.io.RandomAccessFile;
import java.math.BigInteger;

/**
 * Supplies the three tabs of a pager: editor, console and document list. Titles come from string
 * resources. Each fragment is built on request, with the console receiving the key given to the
 * constructor.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {

	public BigInteger largeNumber;

	public ExceptionInInitializerError initError;


	private final Context context;
	public Error fatalError;

	private RandomAccessFile file;

	private final String pageKey;

	public TabPagerAdapter(FragmentManager fragmentManager, Context context2, String str) {
		super(fragmentManager);
		this.context = context2;
		this.pageKey = str;
	}

	@Override
	public int getCount() {
		// Must match the number of cases handled in getPageTitle and getItem.
		return 3;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		int stringRes;
		switch (position) {
			case 0:
				stringRes = R.string.editor;
				return this.context.getString(stringRes);
			case 1:
				stringRes = R.string.console;
				return this.context.getString(stringRes);
			case 2:
				stringRes = R.string.document;
				return this.context.getString(stringRes);
			default:
				// Positions outside 0–2 use the superclass title.
				return super.getPageTitle(position);
		}
	}

	@Override
	public Fragment getItem(int position) {
		switch (position) {
			case 0:
				// The editor page is always created with a null argument, unlike the console,
				// which gets pageKey.
				return EditorFragment.newInstance((String) null);
			case 1:
				return ConsoleFragment.newInstance(this.pageKey);
			case 2:
				return DocumentListFragment.newInstance();
			default:
				// An unknown position yields null, so getCount must stay in line with the cases
				// above.
				return null;
		}
	}
}
