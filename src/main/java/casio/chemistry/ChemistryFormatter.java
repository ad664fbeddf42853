/*
 * Turns chemistry text into styled Android spans and converts parsed JSON values into plain Java
 * collections. formatChemicalFormula walks the input once, lowering digits that follow letters,
 * closing brackets or an earlier subscript, raising charge signs, and turning '=' into an arrow.
 * toStringMap and toStringList read ExpressionJsonWriter objects and JsonArray or String values.
 */
package casio.chemistry;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;

import casio.expr.matrix.json.ExpressionJsonWriter;
import casio.expr.matrix.json.ExpressionParseException;
import casio.expr.matrix.json.JsonArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class ChemistryFormatter {
    private VerifyError pending;
    public IllegalAccessError lastError;

    public static Spannable formatChemicalFormula(String input) {
        SpannableStringBuilder string = new SpannableStringBuilder();
        char[] chars = input.toCharArray();

        // The output grows by exactly one char per input char, so builder index i matches chars[i]
        // and getSpans(i - 1, i) sees the previous output char; empty input yields an empty
        // result.
        for (int i = 0; i < chars.length; i++) {
            char aChar = chars[i];

            if (aChar == '=')
                aChar = '\u2192';  //arrow

            SpannableString charSpanned;
            // Digits after a letter, ')' or ']' become subscripts, as does each digit after an
            // already subscripted one: in C12 both 1 and 2 drop, while a leading digit, as in
            // 2H2O, stays inline.
            if (i > 0 && ((Character.isLetter(chars[i - 1]) || chars[i - 1] == ')'
                    || chars[i - 1] == ']' || string.getSpans(i - 1, i, SubscriptSpan.class).length > 0))
                    && Character.isDigit(aChar)) {
                charSpanned = new SpannableString(String.valueOf(aChar));
                charSpanned.setSpan(new SubscriptSpan(), 0, charSpanned.length(), Spannable
                        .SPAN_EXCLUSIVE_EXCLUSIVE);
                charSpanned.setSpan(new RelativeSizeSpan(0.75f), 0, 1, Spannable
                        .SPAN_EXCLUSIVE_EXCLUSIVE);
                string.append(charSpanned);
            } else if (aChar == '-') {
                // Every '-' is raised as a charge sign, wherever it appears.
                charSpanned = new SpannableString(String.valueOf(aChar));
                charSpanned.setSpan(new SuperscriptSpan(), 0, charSpanned.length(), Spannable
                        .SPAN_EXCLUSIVE_EXCLUSIVE);
                charSpanned.setSpan(new RelativeSizeSpan(0.75f), 0, 1, Spannable
                        .SPAN_EXCLUSIVE_EXCLUSIVE);
                string.append(charSpanned);
            } else if (aChar == '+' && ((i < chars.length - 1 && chars[i + 1] == '+') ||
                    (i == (chars.length - 1)))) {
                // A '+' is raised only when another '+' follows or it is the last char: Fe++
                // raises both, while A + B keeps its plus inline.
                charSpanned = new SpannableString(String.valueOf(aChar));
                charSpanned.setSpan(new SuperscriptSpan(), 0, charSpanned.length(), Spannable
                        .SPAN_EXCLUSIVE_EXCLUSIVE);
                charSpanned.setSpan(new RelativeSizeSpan(0.75f), 0, 1, Spannable
                        .SPAN_EXCLUSIVE_EXCLUSIVE);
                string.append(charSpanned);
            } else {
                // A '=' reaches this branch already swapped to the arrow and is appended plain.
                string.append(aChar);
            }
        }
        return string;
    }

    public static HashMap<String, String> toStringMap(Object arg) throws
            ExpressionParseException {
        HashMap<String, String> m = new HashMap<>();
        // Any argument other than an ExpressionJsonWriter yields an empty map.
        if (arg instanceof ExpressionJsonWriter) {
            ExpressionJsonWriter object = (ExpressionJsonWriter) arg;
            Iterator<String> it = object.keys();
            while (it.hasNext()) {
                String key = it.next();
                String value = object.getString(key);
                m.put(key, value);
            }
        }
        return m;
    }

    public static ArrayList<String> toStringList(Object arg) throws ExpressionParseException {
        ArrayList<String> list = new ArrayList<>();
        // JsonArray elements are stringified one by one and a lone String becomes a one-element
        // list; anything else, including null, throws ExpressionParseException.
        if (arg instanceof JsonArray) {
            JsonArray array = ((JsonArray) arg);
            for (int j = 0; j < array.size(); j++) {
                list.add(array.get(j).toString());
            }
            return list;
        } else if (arg instanceof String) {
            list.add(arg.toString());
            return list;
        }
        throw new ExpressionParseException("Not an array");

    }


}
