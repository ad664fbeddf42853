package com.ralbero.calc.ti36.formulas;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import casio.catalog.CatalogAdapter;
import casio.catalog.FormulaAdapter;
import casio.catalog.FormulasFragment;
import casio.formula.data.FavoritesStore;
import casio.message.Message;

import com.ralbero.calc.ti36.BaseActivity;
import com.ralbero.calc.ti36.R;

import java.util.ArrayList;

/**
 * The formula catalog: its groups of formulas (CatalogAdapter), and the favourite formulas the
 * formula cards mark (FormulaHost). A formula of a group opens its cards (FormulasFragment) over
 * the catalog; back returns to it. A banner goes under the catalog for the free version.
 */
public class FormulasActivity extends BaseActivity implements FormulaHost,
        FormulaAdapter.OnFormulaCheckedListener {
    private FavoritesStore favoritesStore;
    private final ArrayList<Message> catalog = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_formulas);
        setTitle(R.string.formulas);
        favoritesStore = new FavoritesStore(this);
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
        showDefaultBanner();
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
