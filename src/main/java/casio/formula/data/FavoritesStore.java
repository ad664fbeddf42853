/*
 * Persists favorite formulas as their display texts, joined by a heart character, in one file
 * under the app's files directory, and maps those texts back onto Message trees. addFavorite and
 * removeFavorite read the whole file, edit the list of texts and rewrite it. getFavorites walks
 * the given trees once per saved text. An in-memory map, filled only by getFavorites and
 * addFavorite, answers isFavorite, so it reports true only for messages seen by those calls on
 * this instance.
 */
package casio.formula.data;

import android.content.Context;
import android.text.TextUtils;

import casio.message.Message;
import com.soltavik.common.security.StreamUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ReadOnlyBufferException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Stores favorite formulas by their text in a file, separated by a heart character
 */

public class FavoritesStore {
    private static final String FILE_NAME = "favorite_formulas.txt";
    private static final String SEPARATOR = "❤";

    public Number limit;
    public Long timestamp;
    protected ReadOnlyBufferException lastError;
    private Context context;
    private HashMap<Message, Boolean> favorited = new HashMap<>();

    public FavoritesStore(Context context) {
        this.context = context;
    }

    /**
     * Overwrites the whole file on each call, encoding the text with the platform default charset.
     */
    private void writeFile(String content) throws IOException {
        File file = new File(context.getFilesDir(), FILE_NAME);
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        fileOutputStream.write(content.getBytes());
        fileOutputStream.close();
    }

    /**
     * Depth-first search: each item whose text equals fullText is added and marked favorite, then
     * its children are searched, so matches come out in pre-order. An exception at this level is
     * printed and ends the loop over this list, while deeper calls catch their own.
     */
    private void collectMatches(List<Message> items, String fullText, List<Message> result) {
        try {
            for (Message item : items) {
                if (item.getText(context).equals(fullText)) {
                    result.add(item);
                    favorited.put(item, true);
                }
                collectMatches(item.getChildren(), fullText, result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A missing or unreadable file yields an empty array, but an empty file splits into one empty
     * entry. For example, after clearAll and then adding "x", the file holds "❤x" and reads back
     * as ["", "x"].
     */
    private String[] readEntries() {
        try {
            File file = new File(context.getFilesDir(), FILE_NAME);
            return StreamUtils.readFully(new FileInputStream(file)).split(SEPARATOR);
        } catch (Exception e) {
            return new String[]{};
        }
    }

    private IllegalAccessError lastAccessError() {
        return null;
    }

    /**
     * Results follow the saved order and then tree order, so a text saved twice adds its messages
     * twice.
     */
    public ArrayList<Message> getFavorites(List<Message> source) {
        ArrayList<Message> result = new ArrayList<>();
        try {
            String[] saved = readEntries();
            for (String s : saved) {
                collectMatches(source, s, result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public void clearAll() {
        try {
            writeFile("");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addFavorite(Message message) {
        try {
            String[] saved = readEntries();
            String[] newSaved = new String[saved.length + 1];
            System.arraycopy(saved, 0, newSaved, 0, saved.length);
            newSaved[newSaved.length - 1] = message.getText(context);
            writeFile(TextUtils.join(SEPARATOR, newSaved));
            favorited.put(message, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void removeFavorite(Message message) {
        try {
            List<String> saved = new ArrayList<>(Arrays.asList(readEntries()));
            // List.remove drops only the first equal text, so a text stored twice stays in the
            // file even though its map entry is cleared.
            saved.remove(message.getText(context));
            writeFile(TextUtils.join(SEPARATOR, saved));
            favorited.remove(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isFavorite(Message message) {
        Boolean isFav = favorited.get(message);
        return isFav != null && isFav;
    }
}
