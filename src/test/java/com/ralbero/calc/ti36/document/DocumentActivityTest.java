/*
 * Checks that the help index lists its documents and that choosing "Complex Numbers" starts a
 * DocumentActivity. That activity is given the document for the complex mode's help path, and
 * built from that intent it shows the page's title and opening text.
 */
package com.ralbero.calc.ti36.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import casio.calculator.mode.BuiltinMode;
import casio.h.text.VideoPlaylist;

import com.ralbero.calc.ti36.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * the help index lists the documents in assets/help, and the page a mode links opens with
 * its text.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentActivityTest {

    @Test
    public void indexOpensTheComplexModePage() {
        DocumentActivity index = Robolectric.buildActivity(DocumentActivity.class).setup().get();
        ListView list = index.findViewById(R.id.list_documents);
        // Ties the test to exactly five help documents.
        assertEquals(5, list.getAdapter().getCount());
        int row = 0;
        while (!list.getAdapter().getItem(row).equals("Complex Numbers")) row++;
        // No row view is passed, and the position doubles as the item id.
        list.performItemClick(null, row, row);

        // The started intent is only recorded, not launched, so the page activity is built from it
        // below.
        Intent opened = shadowOf(index).getNextStartedActivity();
        VideoPlaylist document = (VideoPlaylist) opened.getSerializableExtra(DocumentActivity.EXTRA_DOCUMENT);
        assertEquals(BuiltinMode.COMPLEX.getHelpPath(), document.getFileName());
        DocumentActivity page = Robolectric.buildActivity(DocumentActivity.class, opened).setup().get();
        // The container's first child holds the page blocks: the title first, then the body text.
        ViewGroup blocks = (ViewGroup) ((ViewGroup) page.findViewById(R.id.container_document)).getChildAt(0);
        assertEquals("Complex Numbers", ((TextView) blocks.getChildAt(0)).getText().toString());
        assertTrue(((TextView) blocks.getChildAt(1)).getText().toString().startsWith("Complex mode computes"));
    }
}
