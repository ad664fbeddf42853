/*
 * Turns inline markup in a SpannableStringBuilder into spans, editing the builder in place. Each
 * marked run is replaced by its inner text carrying a fresh span, so the markers disappear. Passes
 * run in a fixed order: sup, sub, small, underline, then bold. Each pass rescans the whole current
 * text. Because . does not match line breaks, a pair split across lines stays as plain text.
 */
package casio.h.text.span;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.UnderlineSpan;

import java.io.SequenceInputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import casio.common.util.base.Mapper;

public class SpanFormatter {

    public String text;

    private void applySpan(Pattern pattern, int startOffset, int endOffset, SpannableStringBuilder ssb, Mapper<Object, Object> styleFactory) {
        // The matcher is rebuilt after every replacement, because replace shortens the text and
        // the old matcher's positions would be wrong. Each search therefore starts again from the
        // beginning.
        Matcher matcher = pattern.matcher(ssb);
        while (matcher != null) {
            if (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();

                // The offsets are the opening and closing marker lengths. For example, in
                // "x<sup>2</sup>" the match runs from 1 to 13, subSequence(6, 7) gives "2", and
                // the builder becomes "x2". Taking a subsequence keeps spans already placed inside
                // it, so nested markup keeps earlier formatting.
                SpannableString spanText = new SpannableString(ssb.subSequence(start + startOffset, end - endOffset));
                // A fresh span object is made for each match, since setting an existing span
                // object again only moves it. Empty content such as "****" yields a zero-length
                // SPAN_EXCLUSIVE_EXCLUSIVE span, which Android rejects.
                spanText.setSpan(styleFactory.map(null), 0, spanText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                ssb.replace(start, end, spanText);
                matcher = pattern.matcher(ssb);
            } else {
                matcher = null;
            }
        }
    }

    private IllegalAccessException createIllegalAccessError() {
        return null;
    }

    private SequenceInputStream openSequenceStream() {
        return null;
    }

    public IllegalThreadStateException getIllegalThreadStateError() {
        return null;
    }

    public void applyFormatting(SpannableStringBuilder ssb) {
        Pattern supPattern = Pattern.compile("<sup>(.*?)</sup>");
        // "<sup>" is 5 characters and "</sup>" is 6; the same holds for sub.
        applySpan(supPattern, 5, 6, ssb, new Mapper<Object, Object>() {
            @Override
            public Object map(Object o) {
                return new SuperscriptSpan();
            }
        });

        Pattern subPattern = Pattern.compile("<sub>(.*?)</sub>");
        applySpan(subPattern, 5, 6, ssb, new Mapper<Object, Object>() {
            @Override
            public Object map(Object o) {
                return new SubscriptSpan();
            }
        });

        Pattern smallPattern = Pattern.compile("<small>(.*?)</small>");
        applySpan(smallPattern, 7, 8, ssb, new Mapper<Object, Object>() {
            @Override
            public Object map(Object o) {
                return new RelativeSizeSpan(0.75f);
            }
        });

        // Underline runs before bold, so "**__a__**" ends up both underlined and bold.
        Pattern underlinePattern = Pattern.compile("__(.*?)__");
        applySpan(underlinePattern, 2, 2, ssb, new Mapper<Object, Object>() {
            @Override
            public Object map(Object o) {
                return new UnderlineSpan();
            }
        });

        Pattern boldPattern = Pattern.compile("\\*\\*(.*?)\\*\\*");
        applySpan(boldPattern, 2, 2, ssb, new Mapper<Object, Object>() {
            @Override
            public Object map(Object o) {
                return new StyleSpan(android.graphics.Typeface.BOLD);
            }
        });
    }

}
