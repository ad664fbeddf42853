package com.ralbero.calc.ti36.conversion;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import casio.converter.ui.ConverterExtras;
import casio.converter.ui.FragmentLoader;
import casio.converter.ui.MenuController;
import casio.converter.ui.UnitConverterFragment;
import casio.currency.cache.CurrencyConverter;
import casio.expr.matrix.ExpressionList;
import casio.units.favorites.FavoritesStore;

import com.ralbero.calc.ti36.BaseActivity;
import com.ralbero.calc.ti36.R;

/**
 * The converter of one unit category, named by the ConverterExtras extras (category, source and
 * target unit; a pinned shortcut gives them too) with an initial value (EXTRA_INITIAL_VALUE, JSON).
 * FragmentLoader makes the category's converter fragment. The menu adds the conversion shown to the
 * favourites (or removes it), and on the currency converter refreshes the rates and shows their
 * disclaimer.
 */
public class ConverterActivity extends BaseActivity {
    private final MenuController menuController = new MenuController();
    private FragmentLoader fragmentLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        setTitle(R.string.unit_converter);
        // The units' first load reads the currency codes, so the rates come first.
        CurrencyConverter.init(this);
        fragmentLoader = new FragmentLoader(this);
        Intent intent = getIntent();
        String categoryCode = intent.getStringExtra(ConverterExtras.SELECTED_CATEGORY_CODE);
        if (savedInstanceState == null && categoryCode != null) {
            ExpressionList value = null;
            String json = intent.getStringExtra(ConverterExtras.EXTRA_INITIAL_VALUE);
            if (json != null) {
                try {
                    value = ConversionService.readExpression(json);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Fragment fragment = fragmentLoader.load(categoryCode,
                    intent.getStringExtra(ConverterExtras.SELECTED_SOURCE_UNIT_CODE),
                    intent.getStringExtra(ConverterExtras.EXTRA_TARGET_UNIT_CODE), value);
            if (fragment != null) {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, fragment, "UnitConverterFragment")
                        .commit();
            }
        }
    }

    /**
     * The codes of the conversion shown: category, source unit, target unit; null before the
     * converter has its units.
     */
    private String[] shownConversion() {
        UnitConverterFragment fragment = (UnitConverterFragment) getSupportFragmentManager()
                .findFragmentByTag("UnitConverterFragment");
        if (fragment == null || fragment.getSourceUnit() == null || fragment.getTargetUnit() == null) {
            return null;
        }
        return new String[]{fragment.getCategoryCode(), fragment.getSourceUnit().getCode(),
                fragment.getTargetUnit().getCode()};
    }

    /**
     * Adds the conversion shown to the favourites, or removes it when it is one.
     */
    private void toggleFavorite() {
        String[] codes = shownConversion();
        if (codes == null) {
            return;
        }
        FavoritesStore store = FavoritesStore.create(this);
        boolean favorite = store.isFavorite(codes[0], codes[1], codes[2]);
        if (favorite) {
            store.remove(codes[0], codes[1], codes[2]);
        } else {
            store.add(codes[0], codes[1], codes[2]);
        }
        menuController.setFavoriteTitle(!favorite);
    }

    public MenuController getMenuController() {
        return menuController;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_converter, menu);
        menuController.setMenu(menu);
        MenuController.tintMenu(this, menu);
        menuController.updateItems(fragmentLoader);
        String[] codes = shownConversion();
        if (codes != null) {
            menuController.setFavoriteTitle(
                    FavoritesStore.create(this).isFavorite(codes[0], codes[1], codes[2]));
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_add_favorites) {
            toggleFavorite();
            return true;
        } else if (id == R.id.action_refresh_rates) {
            CurrencyConverter.refresh(this);
            return true;
        } else if (id == R.id.action_disclaimer) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.action_disclaimer)
                    .setMessage(R.string.message_currency_disclaimer)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
