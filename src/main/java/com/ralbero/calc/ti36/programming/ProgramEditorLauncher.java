package com.ralbero.calc.ti36.programming;

import android.content.Context;
import android.content.Intent;

/**
 * Opens the program editor (ProgramEditorActivity) with a text, which its console takes as input.
 */
public class ProgramEditorLauncher {
    public static final String EXTRA_TEXT = "ProgramEditorLauncher.EXTRA_TEXT";

    public static void launch(String text, Context context) {
        Intent intent = new Intent(context, ProgramEditorActivity.class);
        intent.putExtra(EXTRA_TEXT, text);
        context.startActivity(intent);
    }
}
