/*
 * Hosts the chemistry screens in one fragment container. On a fresh start it shows the element
 * search if the chemistry data is already stored; otherwise it shows the download fragment, which
 * leads to the element search through onDataDownloaded. Menu items swap between the element search
 * and the free equation search without a back-stack entry. A reactants or products tap on an
 * element pushes a filtered equation list onto the back stack, so back returns to the elements.
 * Opening either search screen logs an analytics event.
 */
package com.ralbero.calc.ti36.chemistry;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import casio.ads.config.EventKeys;

import casio.chemistry.ChemistryDataFragment;
import casio.chemistry.ItemActionListener;
import casio.chemistry.atomic.AtomicSearchFragment;
import casio.chemistry.model.Element2;
import casio.chemistry.reaction.EquationSearchFragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralbero.calc.ti36.BaseActivity;
import com.ralbero.calc.ti36.R;

import java.util.ArrayList;

/**
 * Chemistry: the data download (ChemistryDataFragment) until the data is on the device, then the
 * element search (AtomicSearchFragment). An element's reactants or products button lists those
 * equations (EquationSearchFragment); back returns to the elements. The menu opens either screen:
 * the element search or the free equation search (reactants and products as typed).
 */
public class ChemistryActivity extends BaseActivity implements ItemActionListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        setTitle(R.string.chemistry);
        // Only on a fresh start: after recreation the fragment manager restores the fragment that
        // was shown, and adding one here would replace it.
        if (savedInstanceState == null) {
            if (ChemistryDataFragment.hasLocalData(this)) {
                showElements();
            } else {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, new ChemistryDataFragment(),
                                "ChemistryDataFragment")
                        .commit();
            }
        }
    }

    private void showElements() {
        // Logged every time the element search is shown, both after the download and on a menu
        // tap.
        FirebaseAnalytics.getInstance(this).logEvent(EventKeys.openChemistryAtomicEvent, new Bundle());
        // No back-stack entry, so back does not return to the screen this replaces.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new AtomicSearchFragment(), "AtomicSearchFragment")
                .commit();
    }

    private void showEquationSearch() {
        FirebaseAnalytics.getInstance(this).logEvent(EventKeys.openChemistryEquationsEvent, new Bundle());
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new EquationSearchFragment(), "EquationSearchFragment")
                .commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_chemistry, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_chemistry_atomic) {
            showElements();
            return true;
        } else if (item.getItemId() == R.id.action_chemistry_equations) {
            showEquationSearch();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The data is downloaded: the element search replaces the download screen.
     */
    public void onDataDownloaded() {
        showElements();
    }

    @Override
    public void onReactantsClick(Element2 element, ArrayList<String> equationIds) {
        // Both buttons lead to the same list: the element is not used, only the equation ids that
        // come with it.
        showEquations(equationIds);
    }

    @Override
    public void onProductsClick(Element2 element, ArrayList<String> equationIds) {
        showEquations(equationIds);
    }

    private void showEquations(ArrayList<String> equationIds) {
        // Unlike the other switches, this one goes on the back stack, so back pops the list and
        // the element search shows again.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, EquationSearchFragment.newInstance(equationIds),
                        "EquationSearchFragment")
                .addToBackStack(null)
                .commit();
    }
}
