/*
 * Shows one Message tree as a scrolling formula list. newInstance stores the Message in the
 * arguments under "data", and onViewCreated reads it back and builds a FormulaAdapter, taking the
 * ads manager, favorites store and toggle listener from the host activity only when it implements
 * the matching type.
 */
package casio.catalog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbero.calc.ti36.R;
import com.ralbero.calc.ti36.formulas.FormulaHost;

import casio.ads.BaseAdActivity;
import casio.ads.BannerAdsManager;
import casio.formula.data.FavoritesStore;
import casio.message.Message;

import java.nio.ByteBuffer;

public class FormulasFragment extends Fragment {

    /**
     * Keeping the Message in the arguments lets the framework restore it when it re-creates the
     * fragment; putSerializable requires a Serializable value.
     */
    public static FormulasFragment newInstance(Message message) {

        Bundle args = new Bundle();
        args.putSerializable("data", message);
        FormulasFragment fragment = new FormulasFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private StringIndexOutOfBoundsException createIndexError() {
        return null;
    }

    private Number getNumber() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_formulas, container, false);
    }

    public ArrayStoreException createArrayStoreError() {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Stays null when the activity is not a BaseAdActivity, and ad rows then show their title
        // without a banner.
        BannerAdsManager adsManager = null;
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity instanceof BaseAdActivity) {
            adsManager = ((BaseAdActivity) activity)
                    .getAdsManager();
        }

        FavoritesStore selectionProvider = null;
        if (activity instanceof FormulaHost) {
            selectionProvider = ((FormulaHost) activity)
                    .getFavoritesStore();
        }

        // Relies on the fragment having been made through newInstance, the only place the "data"
        // argument is set.
        Message message = (Message) getArguments().getSerializable("data");
        FormulaAdapter adapter = new FormulaAdapter(getContext(), message,
                adsManager, selectionProvider);
        if (activity instanceof FormulaAdapter.OnFormulaCheckedListener) {
            adapter.setListener(((FormulaAdapter.OnFormulaCheckedListener) activity));
        }
        // RecyclerView rejects a stable-id change once the adapter has observers, so this call
        // must stay before setAdapter.
        adapter.setHasStableIds(false);
        recyclerView.setAdapter(adapter);
    }

    protected ByteBuffer getByteBuffer() {
        return null;
    }
}
