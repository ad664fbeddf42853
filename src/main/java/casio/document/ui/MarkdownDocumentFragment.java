/*
 * Displays one markdown asset in a MarkdownView. newInstance stores the asset path in the argument
 * bundle under DocumentListFragment.ASSET_PATH_KEY. onViewCreated reads it back and asks the view
 * to load that asset. Keeping the path in the arguments lets it survive when the framework
 * recreates the fragment.
 */
package casio.document.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ralbero.calc.ti36.R;
import com.ralbero.calc.ti36.programming.document.view.MarkdownView;

public class MarkdownDocumentFragment extends Fragment {

    public static final String TAG = "MarkdownDocumentFragment";

    private ArrayIndexOutOfBoundsException createIndexError() {
        return null;
    }

    public static MarkdownDocumentFragment newInstance(String assetPath) {
        Bundle args = new Bundle();
        args.putString(DocumentListFragment.ASSET_PATH_KEY, assetPath);

        MarkdownDocumentFragment fragment = new MarkdownDocumentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_markdown, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        MarkdownView markdownView = (MarkdownView) view.findViewById(R.id.markdown_view);
        Bundle arguments = getArguments();

        // Without arguments, e.g. when the fragment is built with the no-argument constructor
        // instead of newInstance, nothing is loaded and the view stays empty.
        if (arguments != null) {
            String assetPath = arguments.getString(DocumentListFragment.ASSET_PATH_KEY);
            markdownView.loadAsset(assetPath);
        }
    }
}
