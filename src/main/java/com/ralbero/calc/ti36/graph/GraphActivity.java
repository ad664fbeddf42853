package com.ralbero.calc.ti36.graph;

import android.content.Intent;
import android.os.Bundle;

import casio.graph.GraphFragment;
import casio.graph.GraphListFragment;

import com.ralbero.calc.ti36.BaseActivity;
import com.ralbero.calc.ti36.R;

import java.io.File;

/**
 * The graph screen of one graph document, the file named by KEY_DOCUMENT_FILE (a name under
 * files/graph, or a path; Graph1.xml when absent). A path, as the calculator exports a document,
 * is plotted (GraphFragment); a name, as the plot's editor action hands it on, opens the workspace
 * editor (GraphListFragment). The same key goes back in the result, so the plot reloads that
 * document.
 */
public class GraphActivity extends BaseActivity {
    public static final String KEY_DOCUMENT_FILE =
            "casio.graph.v2.ytivitcAhparG_SClTLggqRoTgLFlwMXCvvmkmqfIsZm.KEY_DOCUMENT_FILE";
    private String documentFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        setTitle(R.string.graph);
        documentFile = getIntent().getStringExtra(KEY_DOCUMENT_FILE);
        if (documentFile == null) {
            documentFile = GraphListFragment.graph1File;
        }
        Intent result = new Intent();
        result.putExtra(KEY_DOCUMENT_FILE, documentFile);
        setResult(RESULT_OK, result);
        if (savedInstanceState == null && new File(documentFile).isAbsolute()) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, GraphFragment.newInstance(documentFile), "GraphFragment")
                    .commit();
        } else if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, GraphListFragment.newInstance(documentFile),
                            "GraphListFragment")
                    .commit();
        }
    }
}
