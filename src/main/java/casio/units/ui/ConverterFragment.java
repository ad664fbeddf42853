/*
 * Shows the unit converter's start screen: a favorites entry and a history entry, followed by the
 * categories from UnitRepository. A click on an entry logs an analytics event and then either
 * opens the favorites or history screen for a result, or starts UnitConverterActivity for that
 * category. onActivityResult routes the results by request code. The favorites result reopens the
 * converter with the chosen units, and the history result reopens a saved conversion. Request 1001
 * either closes the converter or reloads the repository and rebuilds the list.
 */
package casio.units.ui;

import static android.app.Activity.RESULT_OK;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import casio.expr.base.HistoryEntry;
import casio.currency.cache.CurrencyConverter;
import casio.units.favorites.FavoritesStore;
import casio.unitconverter.history.HistoryCategories;
import casio.unitconverter.history.UnitConverterHistoryEntry;
import casio.units.model.UnitCategory;

import com.soltavik.common.security.DpUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralbero.calc.ti36.BaseActivity;
import com.ralbero.calc.ti36.R;
import com.ralbero.calc.ti36.conversion.ConversionCategoriesActivity;
import com.ralbero.calc.ti36.conversion.UnitConverterActivity;
import com.ralbero.calc.ti36.conversion.UnitConverterFavoritesActivity;
import com.ralbero.calc.ti36.history.HistoryActivity;

import java.util.ArrayList;

public class ConverterFragment
		extends Fragment {
	private ConverterAdapter adapter;
	private RecyclerView recyclerView;

	private void handleItem(HistoryEntry item) {
		// A missing entry is ignored. Only unit-converter entries can be reopened; any other entry
		// type shows a toast.
		if (item == null) return;
		if (item instanceof UnitConverterHistoryEntry) {
			UnitConverterHistoryEntry entry;
			entry = (UnitConverterHistoryEntry) item;
			UnitConverterActivity.start(this, entry.createWriter(), entry.createReader(),
					entry.getTargetUnitCode(), entry.createAmount());
		} else DpUtils.showToast(getContext(), R.string.unsupported_history, Toast.LENGTH_SHORT);
	}

	private void handleResult(Intent data) {
		// Without data or a category code nothing is started. The source and target unit codes may
		// be null and are passed on as they are.
		String cat = data != null ? data.getStringExtra("selectedCategoryCode") : null;
		if (cat != null) {
			UnitConverterActivity.start(this, cat,
					data.getStringExtra("selectedSourceUnitCode"), data.getStringExtra("EXTRA_TARGET_UNIT_CODE"),
					ConversionCategoriesActivity.defaultValue);
		}
	}

	private void setupList() {
		// The favorites and history entries always come first, ahead of the repository snapshot. A
		// new adapter is built on each call, so the list shows whatever the repository holds right
		// now.
		ArrayList<UnitCategory> items = new ArrayList<>();
		FavoritesStore fs = FavoritesStore.create(getContext());
		items.add(fs.createCategory(getContext()));
		items.add(HistoryCategories.createHistoryCategory(getContext()));
		items.addAll(UnitRepository.getInstance(getContext()).getSnapshot());
		adapter = new ConverterAdapter(getContext(), items);
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		recyclerView.setAdapter(adapter);

		adapter.setItemClickListener(new ConverterAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(UnitCategory category, int position) {
				String code = category.getCode();
				openCategory(code);
			}
		});
	}

	private void openCategory(String code) {
		// The event name is the category code with a "converter_" prefix, for example
		// "converter_history".
		FirebaseAnalytics.getInstance(getContext()).logEvent("converter_" + code, new Bundle());
		switch (code) {
			case "favorites":
				// Request code 287 must match the case in onActivityResult that calls
				// handleResult.
				startActivityForResult(new Intent(getContext(),
						UnitConverterFavoritesActivity.class), 287);
				break;
			case "history":
				startActivityForResult(new Intent(getContext(),
						HistoryActivity.class), 1002);
				break;
			default:
				// A plain category starts the converter with no preselected source or target unit.
				UnitConverterActivity.start(this, code,
						null, null, ConversionCategoriesActivity.defaultValue);
				break;
		}
	}

	@Override
	public Context getContext() {
		return super.getContext();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_converter_categories, container, false);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		UnitRepository repo = UnitRepository.getInstance(getActivity());
		switch (requestCode) {
			case 1001:
				// Result code 31201 closes the converter. Any other result reloads the repository
				// so that its snapshot is rebuilt before the list is.
				if (resultCode == 31201)
					requestClose();
				else {
					repo.load(getContext());
					// adapter is null until setupList has run from onViewCreated. Before the view
					// exists, only the reload happens.
					if (adapter != null) setupList();
				}
				break;
            case 287:
                // This runs for every result code; handleResult does nothing when no category code
                // comes back.
                handleResult(data);
                break;
            case 1002:
                // Entries from history are acted on only when the screen returned RESULT_OK.
                if (resultCode == RESULT_OK) handleItem(HistoryActivity.getEntry(data));
                break;
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// CurrencyConverter is initialized before the expiry check uses it.
		CurrencyConverter.init(getContext());
		CurrencyConverter.refreshIfExpired(getContext());
		// recyclerView has to be assigned before setupList, which installs the layout manager and
		// adapter on it.
		recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
		setupList();
	}

	public static ConverterFragment newInstance() {
		return new ConverterFragment();
	}

	public void requestClose() {
		// getActivity is null once the fragment is detached, and in that case nothing happens.
		final BaseActivity activity = (BaseActivity) getActivity();
		if (activity != null) activity.closeConverter();
	}
}
