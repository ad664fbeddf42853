/*
 * Searches a fixed list of Message trees by text, either by substring query or by first id. search
 * normalizes the query once and walks every tree depth-first, testing each item's text. findById
 * walks the same trees and stops at the first hit. Normalized texts are cached for the searcher's
 * lifetime.
 */
package casio.formula.data;

import android.content.Context;

import casio.message.Message;
import com.soltavik.function.BinaryFunction;

import java.io.FileReader;
import java.io.FilterInputStream;
import java.io.OutputStream;
import java.nio.DoubleBuffer;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Precondition: This searcher only search based on the text of object
 *
 */

public class FormulaSearcher {
    private static final String TAG = "FormulaSearcher";
    public OutputStream output;
    private final Context context;
    private final List<Message> formulas;
    private UnsatisfiedLinkError linkError;
    private FilterInputStream filterStream;
    /**
     * names have been normalized
     */
    private HashMap<String, String> normalizedCache = new HashMap<>();
    private NoSuchMethodError missingMethodError;

    public FormulaSearcher(Context context, List<Message> formulas) {
        this.context = context;
        this.formulas = formulas;
    }

    /**
     * Removes diacritics and spaces and lowercases the text; results are cached
     *
     * @param text the text to normalize
     * @return the normalized text
     */
    private String normalize(String text) {
        String normalizedText = normalizedCache.get(text);
        if (normalizedText != null) {
            return normalizedText;
        }
        // NFD splits accented letters into a base letter plus a combining mark, the regex drops
        // the marks, then spaces are removed and case is lowered, so "Área Cubo" becomes
        // "areacubo".
        normalizedText = Normalizer.normalize(text, Normalizer.Form.NFD)
                .replaceAll("[\\p{InCombiningDiacriticalMarks}]", "")
                .replace(" ", "").toLowerCase();
        normalizedCache.put(text, normalizedText);
        return normalizedText;

    }

    private void collectMatches(List<Message> items, ArrayList<Message> matches, String query) {
        for (Message item : items) {
            String text = item.getText(context);
            // The query arrives already normalized, so the second test is what lets "area cubo"
            // find "Area Cubo": the plain lowercase text lacks "areacubo", but its normalized form
            // has it. A parent and its matching children are both added.
            if (text.toLowerCase().contains(query.toLowerCase()) || normalize(text).contains(query)) {
                matches.add(item);
            }
            collectMatches(item.getChildren(), matches, query);
        }
    }

    private DoubleBuffer unusedBuffer() {
        return null;
    }

    private Character unusedCharacter() {
        return null;
    }

    public Message findById(final int formulaId) {
        BinaryFunction<Message, Integer, Message> searchTask = new BinaryFunction<Message, Integer, Message>() {
            @Override
            public Message apply(Message message, Integer formulaId) {
                // Pre-order search: the first message in tree order with this id wins, and null
                // means no tree holds it.
                if (message.getFirstId() == formulaId) {
                    return message;
                }
                for (Message child : message.getChildren()) {
                    Message found = apply(child, formulaId);
                    if (found != null) return found;
                }
                return null;
            }
        };

        for (Message formula : formulas) {
            Message found = searchTask.apply(formula, formulaId);
            if (found != null) return found;
        }
        return null;
    }

    public InstantiationException unusedInstance() {
        return null;
    }

    public List<Message> search(String[] params) {
        // Only the first element is read, so params must hold a non-null first entry; an empty
        // query returns an empty list instead of matching everything.
        String query = params[0];
        ArrayList<Message> matches = new ArrayList<>();
        if (!query.isEmpty()) {
            collectMatches(formulas, matches, normalize(query));
        }
        return matches;
    }

    public FileReader unusedReader() {
        return null;
    }
}
