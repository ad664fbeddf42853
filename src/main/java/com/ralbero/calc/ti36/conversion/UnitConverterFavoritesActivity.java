/*
 * Lists the stored favourite conversions whose category and both units can still be found in the
 * unit repository, each labelled with the category title and the two unit names. The favourites
 * list and the labels list grow together, so a row's position is also the index of its favourite.
 * A tap sends that favourite's three codes back as the result and closes the screen.
 */
package com.ralbero.calc.ti36.conversion;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import casio.converter.ui.ConverterExtras;
import casio.currency.cache.CurrencyConverter;
import casio.units.favorites.FavoritesStore;
import casio.units.model.ConversionUnit;
import casio.units.model.UnitCategory;
import casio.units.ui.UnitRepository;

import com.ralbero.calc.ti36.BaseActivity;
import com.ralbero.calc.ti36.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The favourite conversions. A tap returns the conversion (RESULT_OK with the ConverterExtras
 * codes of its category, source and target unit); the opener shows its converter.
 */
public class UnitConverterFavoritesActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        setTitle(R.string.ctg_favorites_title);

        // The units' first load reads the currency codes, so the rates come first.
        CurrencyConverter.init(this);
        UnitRepository repository = UnitRepository.getInstance(this);
        final List<FavoritesStore.Favorite> favorites = new ArrayList<>();
        ArrayList<String> labels = new ArrayList<>();
        // Favourites are taken in the order the store gives them; a skipped favourite adds neither
        // a label nor an entry, so both lists stay the same length.
        for (FavoritesStore.Favorite favorite : FavoritesStore.create(this).getFavorites()) {
            // A favourite whose category or units are no longer offered is left out.
            UnitCategory category = repository.findUnit(favorite.categoryCode);
            if (category == null) {
                continue;
            }
            ConversionUnit source = category.findUnitByCode(favorite.sourceUnitCode);
            ConversionUnit target = category.findUnitByCode(favorite.targetUnitCode);
            if (source == null || target == null) {
                continue;
            }
            favorites.add(favorite);
            // getRank goes to getString, so it yields the string resource id of the category's
            // title; the label reads "title: source", then the favorites_to text, then the target.
            labels.add(getString(category.getRank()) + ": " + source.getLocalizedName(this)
                    + getString(R.string.favorites_to) + target.getLocalizedName(this));
        }

        ListView listView = (ListView) findViewById(R.id.list_view);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, labels));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row index equals the index in favorites, because a row exists only for a
                // favourite that was added to both lists at the same step.
                FavoritesStore.Favorite favorite = favorites.get(position);
                Intent data = new Intent();
                data.putExtra(ConverterExtras.SELECTED_CATEGORY_CODE, favorite.categoryCode);
                data.putExtra(ConverterExtras.SELECTED_SOURCE_UNIT_CODE, favorite.sourceUnitCode);
                data.putExtra(ConverterExtras.EXTRA_TARGET_UNIT_CODE, favorite.targetUnitCode);
                // Only codes are returned, no value; with the codes alone the opener can show the
                // matching converter.
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }
}
