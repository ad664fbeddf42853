package com.ralbero.calc.ti36.programming.document;

import androidx.fragment.app.Fragment;

import casio.document.ui.MarkdownDocumentFragment;
import casio.programming.help.model.FunctionInfo;

/**
 * Opens a function's help page (help/functions/NAME.xml in the assets) over the screen of the list
 * that names it (a page of the program editor's pager, which a replace would empty); back returns
 * to the list.
 */
public class DocumentNavigator {
    private static final String FOLDER = "help/functions/";

    public static void open(Fragment fragment, FunctionInfo document) {
        fragment.getActivity().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content,
                        MarkdownDocumentFragment.newInstance(FOLDER + document.getFileName() + ".xml"),
                        MarkdownDocumentFragment.TAG)
                .addToBackStack(null)
                .commit();
    }
}
