package com.ralbero.calc.ti36.formulas;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import casio.catalog.CatalogAdapter;
import casio.catalog.FormulaAdapter;
import casio.catalog.FormulaDownloadDialog;
import casio.catalog.FormulasFragment;
import casio.formula.data.FavoritesStore;
import casio.formula.data.FormulaSearcher;
import casio.formula.data.SearchHistory;
import casio.message.Message;
import casio.storage.util.SimpleTextWatcher;

import com.ralbero.calc.ti36.BaseActivity;
import com.ralbero.calc.ti36.R;

import java.util.ArrayList;

/**
 * The formula catalog: its groups of formulas (CatalogAdapter), built from the string resources
 * of R.array.formula_catalog, and the favourite formulas the formula cards mark (FormulaHost),
 * restored from the FavoritesStore file. A formula of a group opens its cards (FormulasFragment)
 * over the catalog; back returns to it. A mode's formula link opens its group the same way. The
 * search field shows the formulas found (FormulaSearcher) the same way, and offers the past
 * searches (SearchHistory); the menu downloads
 * all formula images (FormulaDownloadDialog). A banner goes under the catalog for the free version.
 */
public class FormulasActivity extends BaseActivity implements FormulaHost,
        FormulaAdapter.OnFormulaCheckedListener {
    /** The id of the group to show at once (a mode's formulas); an id with no group keeps the catalog. */
    public static final String EXTRA_FORMULA_ID = "formula_id";
    private static final String SEARCH_TAG = "FormulaSearch";
    private FavoritesStore favoritesStore;
    private final ArrayList<Message> catalog = new ArrayList<>();
    private FormulaSearcher searcher;
    private SearchHistory searchHistory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_formulas);
        setTitle(R.string.formulas);
        loadCatalog();
        favoritesStore = new FavoritesStore(this);
        favoritesStore.getFavorites(catalog);
        searcher = new FormulaSearcher(this, catalog);
        searchHistory = new SearchHistory(this, 10);
        final AutoCompleteTextView searchView = (AutoCompleteTextView) findViewById(R.id.edit_search);
        showSearchHistory(searchView);
        searchView.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString());
            }
        });
        // The search key keeps the query in the history.
        searchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String query = v.getText().toString();
                if (!query.isEmpty()) {
                    searchHistory.addEntry(query);
                    showSearchHistory(searchView);
                }
                return false;
            }
        });
        ExpandableListView listView = (ExpandableListView) findViewById(R.id.list_catalog);
        final CatalogAdapter adapter = new CatalogAdapter(catalog);
        listView.setAdapter(adapter);
        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                        int childPosition, long id) {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container,
                                FormulasFragment.newInstance(adapter.getChildItem(groupPosition, childPosition)))
                        .addToBackStack(null)
                        .commit();
                return true;
            }
        });
        Message group = savedInstanceState == null ? searcher.findById(getIntent().getIntExtra(EXTRA_FORMULA_ID, 0)) : null;
        if (group != null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, FormulasFragment.newInstance(group))
                    .addToBackStack(null)
                    .commit();
        }
        showDefaultBanner();
    }

    /**
     * Each array of formula_catalog is a group: its title, then per formula its title and its
     * formula. The formula's image is named after its title's resource.
     */
    private void loadCatalog() {
        Resources res = getResources();
        TypedArray groups = res.obtainTypedArray(R.array.formula_catalog);
        for (int i = 0; i < groups.length(); i++) {
            TypedArray items = res.obtainTypedArray(groups.getResourceId(i, 0));
            Message group = new Message(items.getResourceId(0, 0));
            for (int j = 1; j + 1 < items.length(); j += 2) {
                Message formula = new Message(items.getResourceId(j, 0));
                formula.addId(items.getResourceId(j + 1, 0));
                formula.addString(res.getResourceEntryName(formula.getFirstId()) + ".png");
                group.addChild(formula);
            }
            items.recycle();
            catalog.add(group);
        }
        groups.recycle();
    }

    private void showSearchHistory(AutoCompleteTextView searchView) {
        searchView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line,
                searchHistory.getHistory()));
    }

    /**
     * The formulas found are shown as cards over the catalog; an empty query shows the catalog.
     */
    private void search(String query) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment shown = fragmentManager.findFragmentByTag(SEARCH_TAG);
        if (query.isEmpty()) {
            if (shown != null) {
                fragmentManager.beginTransaction().remove(shown).commit();
            }
            return;
        }
        Message results = new Message(R.string.search_results);
        results.addAllChildren(searcher.search(new String[]{query}));
        fragmentManager.beginTransaction()
                .replace(R.id.fragment_container, FormulasFragment.newInstance(results), SEARCH_TAG)
                .commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_formulas, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_download_all) {
            new FormulaDownloadDialog(this).show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public FavoritesStore getFavoritesStore() {
        return favoritesStore;
    }

    @Override
    public void onToggle(Message item, boolean isChecked) {
        if (isChecked) {
            favoritesStore.addFavorite(item);
        } else {
            favoritesStore.removeFavorite(item);
        }
    }
}
