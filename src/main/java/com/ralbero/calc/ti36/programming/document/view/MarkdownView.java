package com.ralbero.calc.ti36.programming.document.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;
import android.widget.TextView;

import casio.h.text.ResultView;

import com.soltavik.common.security.StreamUtils;
import com.ralbero.calc.ti36.R;

import java.io.InputStream;

/**
 * Shows one help document of the assets, laid out by ResultView, in a scrolling view.
 */
public class MarkdownView extends ScrollView {

    public MarkdownView(Context context) {
        super(context);
    }

    public MarkdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces the content with the document at assetPath; a document that cannot be read shows
     * the "not found" message instead.
     */
    public void loadAsset(String assetPath) {
        removeAllViews();
        try {
            InputStream inputStream = getContext().getAssets().open(assetPath);
            String data = StreamUtils.readString(inputStream);
            inputStream.close();
            addView(new ResultView(getContext()).createLayout(data));
        } catch (Exception e) {
            e.printStackTrace();
            TextView message = new TextView(getContext());
            message.setText(R.string.message_not_found_document);
            addView(message);
        }
    }
}
