/*
 * Shows the help asset named by the EXTRA_DOCUMENT extra, or, when no file name is given, a list
 * of the XML documents in the help folder. A .png file is decoded into an ImageView; any other
 * file is read as text and laid out by ResultView. A failure to open or read the file shows a
 * not-found message instead. A tapped list row starts this activity again with a VideoPlaylist of
 * the asset path and title, so the new screen takes the document branch.
 */
package com.ralbero.calc.ti36.document;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import casio.h.text.ResultView;
import casio.h.text.VideoPlaylist;

import com.soltavik.common.security.StreamUtils;
import com.ralbero.calc.ti36.BaseActivity;
import com.ralbero.calc.ti36.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Help documents (assets help/*.xml). The extra EXTRA_DOCUMENT (a VideoPlaylist: file name and
 * title) shows that document, or that image for a .png (the complex menu's help); without it the screen lists the help documents, and a tap opens one.
 */
public class DocumentActivity extends BaseActivity {
    /**
     * The extra is read back as a VideoPlaylist, so a sender must put that serializable type under
     * this key.
     */
    public static final String EXTRA_DOCUMENT =
            "com.ralbero.calc.ti36.document.ytivitcAtnemucoD_pzjAYkOizQqQvzaFXCPXtsGUnWwFCV.EXTRA_DOCUMENT";
    /**
     * Asset folder that the index lists; each listed name gets this folder as a prefix, giving the
     * path that getAssets().open expects.
     */
    private static final String HELP_FOLDER = "help";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document);
        VideoPlaylist document = (VideoPlaylist) getIntent().getSerializableExtra(EXTRA_DOCUMENT);
        // A playlist without a file name falls back to the index, just as a missing extra does.
        if (document != null && document.getFileName() != null) {
            showDocument(document);
        } else {
            showIndex();
        }
    }

    private void showDocument(VideoPlaylist document) {
        if (document.getTitle() != null) {
            setTitle(document.getTitle());
        }
        ViewGroup container = (ViewGroup) findViewById(R.id.container_document);
        // Clearing first leaves the container with only the document, the image or the error
        // message.
        container.removeAllViews();
        InputStream inputStream = null;
        try {
            inputStream = getAssets().open(document.getFileName());
            // The suffix test is case-sensitive, so a file ending in ".PNG" is read as text.
            if (document.getFileName().endsWith(".png")) {
                ImageView image = new ImageView(this);
                image.setImageBitmap(BitmapFactory.decodeStream(inputStream));
                container.addView(image);
                // Returning here still runs the finally block, so the stream is closed on the
                // image path too.
                return;
            }
            String data = StreamUtils.readString(inputStream);
            container.addView(new ResultView(this).createLayout(data));
        } catch (Exception e) {
            e.printStackTrace();
            TextView message = new TextView(this);
            message.setText(R.string.message_not_found_document);
            container.addView(message);
        } finally {
            // The stream stays null when open itself threw, so there is nothing to close.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * The documents directly in the help folder; the function help (help/functions) is opened from
     * the functions list.
     */
    private void showIndex() {
        setTitle(R.string.help);
        final ArrayList<String> files = new ArrayList<>();
        final ArrayList<String> titles = new ArrayList<>();
        try {
            // list returns the entry names relative to the folder; an IOException leaves the index
            // empty but still shown.
            String[] names = getAssets().list(HELP_FOLDER);
            if (names != null) {
                for (String name : names) {
                    // Only the documents directly in the folder; an asset list may name the subfolders' files too.
                    if (name.endsWith(".xml") && name.indexOf('/') < 0) {
                        files.add(HELP_FOLDER + "/" + name);
                        // The title is the name without ".xml": for example, "intro.xml" shows as
                        // "intro" and opens help/intro.xml.
                        titles.add(name.substring(0, name.length() - ".xml".length()));
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The document's scroll area is hidden, and the list takes its place in the same layout.
        findViewById(R.id.scroll_document).setVisibility(View.GONE);
        ListView listView = (ListView) findViewById(R.id.list_documents);
        listView.setVisibility(View.VISIBLE);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(DocumentActivity.this, DocumentActivity.class);
                // Only the file name and the title are read by showDocument; the third argument is
                // left null.
                intent.putExtra(EXTRA_DOCUMENT, new VideoPlaylist(files.get(position),
                        titles.get(position), null));
                startActivity(intent);
            }
        });
    }
}
