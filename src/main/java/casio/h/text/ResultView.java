package casio.h.text;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.util.Xml;
import android.widget.LinearLayout;
import android.widget.TextView;

import casio.h.text.span.SpanFormatter;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.StringReader;

/**
 * Lays out a help document (assets help/*.xml). The document's root element holds the blocks of
 * the page in order: {@code <title>} a heading, {@code <code>} an example in a fixed-width font, and
 * {@code <text>} (or any other name) a paragraph. Paragraphs and headings take the inline marks
 * SpanFormatter knows: {@code <sup>}, {@code <sub>}, {@code <small>}, __underline__ and **bold**.
 * Runs of white space in them count as one space, as in HTML; an example keeps its lines.
 */
public class ResultView {
    private final Context context;

    public ResultView(Context context) {
        this.context = context;
    }

    /**
     * One view per block, top to bottom.
     */
    public LinearLayout createLayout(String xml) throws XmlPullParserException, IOException {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(8);
        layout.setPadding(padding, padding, padding, padding);

        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader(xml));
        int event = parser.next();
        while (event != XmlPullParser.START_TAG && event != XmlPullParser.END_DOCUMENT) {
            event = parser.next();
        }
        int rootDepth = parser.getDepth();
        while ((event = parser.next()) != XmlPullParser.END_DOCUMENT) {
            if (event == XmlPullParser.START_TAG && parser.getDepth() == rootDepth + 1) {
                String name = parser.getName();
                String content = readContent(parser);
                layout.addView(createBlock(name, content));
            }
        }
        return layout;
    }

    /**
     * The text of the element the parser stands on, its inline marks written back as text; leaves
     * the parser on the element's end tag.
     */
    private static String readContent(XmlPullParser parser) throws XmlPullParserException, IOException {
        StringBuilder text = new StringBuilder();
        int depth = parser.getDepth();
        int event;
        while (!((event = parser.next()) == XmlPullParser.END_TAG && parser.getDepth() == depth)) {
            if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            } else if (event == XmlPullParser.START_TAG) {
                text.append('<').append(parser.getName()).append('>');
            } else if (event == XmlPullParser.END_TAG) {
                text.append("</").append(parser.getName()).append('>');
            } else if (event == XmlPullParser.END_DOCUMENT) {
                break;
            }
        }
        return text.toString();
    }

    private TextView createBlock(String name, String content) {
        TextView view = new TextView(context);
        view.setPadding(0, dp(4), 0, dp(4));
        if (name.equals("code")) {
            view.setTypeface(Typeface.MONOSPACE);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            view.setText(content.replaceAll("^\\s*\\n|\\n\\s*$", ""));
            return view;
        }
        SpannableStringBuilder text = new SpannableStringBuilder(content.replaceAll("\\s+", " ").trim());
        new SpanFormatter().applyFormatting(text);
        if (name.equals("title")) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        } else {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }
        view.setText(text);
        return view;
    }

    private int dp(int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
