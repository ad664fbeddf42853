package com.ralbero.calc.ti36.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import casio.ads.config.EventKeys;
import casio.ads.config.SessionProviders;
import casio.calculator.display2.ComputeDisplayInstaller;
import casio.calculator.keyboard.BaseKeyboardFragment;
import casio.calculator.keyboard.FullKeyboardFragment;
import casio.calculator.mode.BuiltinMode;
import casio.calculator.mode.CalculatorMode;
import casio.calculator.mode.ModeRegistry;
import casio.expr.base.HistoryEntry;
import casio.help.ExitAdsFragment;
import casio.settings.SettingsStore;
import casio.storage.DatabaseBase;
import casio.storage.DatabasePresenter;
import casio.theme.ThemeHelper;
import casio.util2.LocaleHelper;

import com.soltavik.common.license.LicenseChecker;
import com.ralbero.calc.ti36.R;
import com.ralbero.calc.ti36.history.HistoryActivity;

/**
 * The app's start: the calculator screen in the mode used last (compute at first start), in the
 * saved theme and language. Settings (request 1001) come back by rebuilding the screen; a
 * calculation picked in the history (request 1002) goes back into the editor. The variables are
 * read from their files when the calculator starts and written when it stops.
 */
public class MainActivity extends CalculatorActivity implements DatabaseBase.DatabaseCallback {
    private static final String KEY_MODE = "MainActivity.KEY_MODE";
    private CalculatorMode mode;
    private DatabaseBase.DatabaseControl database;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.applySavedLanguage(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before any view is inflated.
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        SessionProviders.getDefaultProvider().initialize(this);
        showDefaultBanner();
        new DatabasePresenter(this, this);
        database.restoreAll();

        String key = SettingsStore.getInstance(this).getString(KEY_MODE, BuiltinMode.COMPUTE.getKey());
        CalculatorMode saved = ModeRegistry.findMode(key);
        selectMode(saved != null ? saved : BuiltinMode.COMPUTE, false);
    }

    /**
     * Opens the mode: its keyboard (kept when it already is that mode's) and its display with a
     * presenter joining the two. With save, the app starts in this mode next time. The unit
     * converter is a screen of its own, opened with the expression typed.
     */
    public void selectMode(CalculatorMode mode, boolean save) {
        if (ModeRegistry.UNIT_CONVERTER.equals(mode)) {
            presenter.refresh();
            return;
        }
        this.mode = mode;
        if (save) {
            SettingsStore.getInstance(this).edit().putString(KEY_MODE, mode.getKey()).apply();
        }
        Fragment keyboard = findFragment(KEYBOARD_TAG);
        if (keyboard == null || keyboard.getArguments() == null || !mode.getKey().equals(
                keyboard.getArguments().getString(BaseKeyboardFragment.EXTRA_DEFAULT_MODE))) {
            Bundle args = new Bundle();
            args.putString(BaseKeyboardFragment.EXTRA_DEFAULT_MODE, mode.getKey());
            keyboard = new FullKeyboardFragment();
            keyboard.setArguments(args);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_keyboard, keyboard, KEYBOARD_TAG)
                    .commit();
        }
        if (BuiltinMode.COMPLEX.equals(mode)) {
            new casio.calculator.display2.ComplexDisplayInstaller().install(this);
        } else if (BuiltinMode.TABLE.equals(mode)) {
            casio.calculator.table.TableDisplayFragment display = (casio.calculator.table.TableDisplayFragment)
                    findFragment(casio.calculator.table.TableDisplayFragment.TAG);
            if (display == null) display = casio.calculator.table.TableDisplayFragment.newInstance();
            setPresenter(new casio.calculator.table.TableInputHandler(this, display, getCalculator()));
            addFragment(display, casio.calculator.table.TableDisplayFragment.TAG);
        } else if (BuiltinMode.BASE_N.equals(mode)) {
            casio.calculator.basen.BaseNDisplayFragment display = (casio.calculator.basen.BaseNDisplayFragment)
                    findFragment(casio.calculator.basen.BaseNDisplayFragment.TAG);
            if (display == null) display = casio.calculator.basen.BaseNDisplayFragment.newInstance();
            setPresenter(new casio.calculator.menu.Evaluator(this, display, getCalculator()));
            addFragment(display, casio.calculator.basen.BaseNDisplayFragment.TAG);
        } else if (BuiltinMode.STAT.equals(mode)) {
            new casio.calculator.display2.StatDisplayInstaller().install(this);
        } else if (BuiltinMode.MATRIX.equals(mode) || BuiltinMode.VECTOR.equals(mode)) {
            boolean vector = BuiltinMode.VECTOR.equals(mode);
            String tag = vector ? casio.calculator.vector.VectorDisplayFragment.TAG : casio.calculator.matrix.MatrixDisplayFragment.TAG;
            casio.calculator.matrix.MatrixDisplayFragment display = (casio.calculator.matrix.MatrixDisplayFragment) findFragment(tag);
            if (display == null) display = vector ? casio.calculator.vector.VectorDisplayFragment.newVectorFragment()
                    : casio.calculator.matrix.MatrixDisplayFragment.newMatrixFragment();
            setPresenter(new casio.calculator.matrix.MatrixEditorPresenter(this, display, getCalculator()));
            addFragment(display, tag);
        } else if (mode instanceof casio.calculator.mode.SolveMode) {
            casio.calculator.input.MatrixFragment display = (casio.calculator.input.MatrixFragment) findFragment(mode.getKey());
            if (display == null) display = casio.calculator.input.MatrixFragment.newInstance((casio.calculator.mode.SolveMode) mode);
            setPresenter(new casio.calculator.input.MatrixPresenter(this, display, getCalculator()));
            addFragment(display, mode.getKey());
        } else {
            new ComputeDisplayInstaller().install(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        database.saveAll();
    }

    @Override
    public void attach(DatabaseBase.DatabaseControl control) {
        database = control;
    }

    @Override
    public void onSaveSuccess() {
    }

    @Override
    public void onRestoreSuccess() {
    }

    @Override
    public void onError(Exception ex) {
        ex.printStackTrace();
    }

    public CalculatorMode getMode() {
        return mode;
    }

    /**
     * Remote config arrived: its banner switch may have changed.
     */
    public void onRemoteConfigFetched() {
        showDefaultBanner();
    }

    @Override
    public void onBackPressed() {
        // The presenter first takes back to the keyboard's first page.
        if (presenter != null && presenter.canGoBack()) {
            return;
        }
        // The free version asks first, over a large banner, when remote config wants ads on exit.
        if (!LicenseChecker.isValid(this) && SessionProviders.getDefaultProvider().getBoolean(EventKeys.showAdsOnExitKey)) {
            ExitAdsFragment.newInstance(adsManager.createLargeBannerView()).show(getSupportFragmentManager(), "ExitAdsFragment");
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            // Settings may have changed the theme, keyboard or formats: build the screen again.
            recreate();
        } else if (requestCode == 1002 && resultCode == RESULT_OK && presenter != null) {
            HistoryEntry entry = HistoryActivity.getEntry(data);
            if (entry != null) {
                if (getCalculator().getSelection() != null) getCalculator().getSelection().enableInput();
                presenter.showExpression(entry.getInput());
            }
        }
    }
}
