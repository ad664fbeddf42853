package com.ralbero.calc.ti36.formulas;

import android.os.Bundle;
import android.widget.ExpandableListView;

import casio.catalog.CatalogAdapter;
import casio.formula.data.FavoritesStore;
import casio.message.Message;

import com.ralbero.calc.ti36.BaseActivity;
import com.ralbero.calc.ti36.R;

import java.util.ArrayList;

/**
 * The formula catalog: its groups of formulas (CatalogAdapter), and the favourite formulas the
 * formula cards mark (FormulaHost). A banner goes under the catalog for the free version.
 */
public class FormulasActivity extends BaseActivity implements FormulaHost {
    private FavoritesStore favoritesStore;
    private final ArrayList<Message> catalog = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_formulas);
        setTitle(R.string.formulas);
        favoritesStore = new FavoritesStore(this);
        ExpandableListView listView = (ExpandableListView) findViewById(R.id.list_catalog);
        listView.setAdapter(new CatalogAdapter(catalog));
        showDefaultBanner();
    }

    @Override
    public FavoritesStore getFavoritesStore() {
        return favoritesStore;
    }
}
