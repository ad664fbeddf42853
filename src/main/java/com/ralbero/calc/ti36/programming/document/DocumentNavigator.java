package com.ralbero.calc.ti36.programming.document;

import android.view.View;

import androidx.fragment.app.Fragment;

import casio.document.ui.MarkdownDocumentFragment;
import casio.programming.help.model.FunctionInfo;

/**
 * Opens a function's help page (help/functions/NAME.xml in the assets) in place of the list that
 * names it; back returns to the list.
 */
public class DocumentNavigator {
    private static final String FOLDER = "help/functions/";

    public static void open(Fragment fragment, FunctionInfo document) {
        View container = (View) fragment.getView().getParent();
        fragment.getActivity().getSupportFragmentManager().beginTransaction()
                .replace(container.getId(),
                        MarkdownDocumentFragment.newInstance(FOLDER + document.getFileName() + ".xml"),
                        MarkdownDocumentFragment.TAG)
                .addToBackStack(null)
                .commit();
    }
}
