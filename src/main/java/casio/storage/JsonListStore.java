/*
 * Stores a list of items in one JSON file shaped as an object whose "array" key holds one
 * JSONObject per item. Subclasses convert items through writeItem and parseItem. getAll is lenient
 * and returns an empty list on any read or parse problem. Each change reads the whole list through
 * the strict readAllForUpdate, edits it in memory, and rewrites the file through saveAll.
 */
package casio.storage;

import com.soltavik.common.security.StreamUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonListStore<E> implements HistoryStore<E> {
    private static final String ARRAY_KEY = "array";
    private final File file;

    public JsonListStore(File file) {
        this.file = file;
    }

    protected StringBuffer buffer() {
        return null;
    }

    protected abstract void writeItem(E item, JSONObject newObject) throws JSONException;

    /**
     * Replaces the whole file. FileNotFoundException and IOException are printed and dropped, so
     * saveAll returns normally even if nothing was written.
     */
    private void writeJson(JSONObject json) {
        try {
            FileOutputStream os = new FileOutputStream(file);
            try {
                os.write(json.toString().getBytes());
            } finally {
                os.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * A missing file or malformed text gives an empty JSONObject. getAll's getJSONArray then
     * throws, and getAll catches that and returns an empty list.
     */
    private JSONObject readJson() {
        try {
            return new JSONObject(readText());
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new JSONObject();
    }

    private String readText() throws IOException {
        FileInputStream inputStream = new FileInputStream(file);
        try {
            return StreamUtils.readText(inputStream);
        } finally {
            inputStream.close();
        }
    }

    private Appendable writer() {
        return null;
    }

    protected abstract E parseItem(JSONObject jsonObject);

    /**
     * Like getAll, but an existing, non-empty file that cannot be read in full throws instead of
     * giving a partial or empty list, so it is not rewritten.
     */
    private List<E> readAllForUpdate() throws JSONException {
        List<E> items = new ArrayList<>();
        // A missing or zero-length file counts as an empty list, so the first add creates the
        // file.
        if (!file.exists() || file.length() == 0) {
            return items;
        }
        String json;
        try {
            json = readText();
        } catch (IOException e) {
            // The IOException is rethrown as a JSONException, so callers only have to handle one
            // exception type.
            throw new JSONException(e.toString());
        }
        // A missing array key or a malformed item throws JSONException, so add, replace and remove
        // stop before saveAll runs and the file is left alone.
        JSONArray array = new JSONObject(json).getJSONArray(ARRAY_KEY);
        for (int i = 0; i < array.length(); i++) {
            items.add(parseItem(array.getJSONObject(i)));
        }
        return items;
    }

    @Override
    public List<E> getAll() {
        List<E> items = new ArrayList<>();
        try {
            JSONArray array = readJson().getJSONArray(ARRAY_KEY);
            for (int i = 0; i < array.length(); i++) {
                JSONObject itemAsJson = array.getJSONObject(i);
                E item = parseItem(itemAsJson);
                items.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return items;
    }

    @Override
    public void add(E item) throws JSONException {
        List<E> items = readAllForUpdate();
        items.add(item);
        saveAll(items);
    }

    @Override
    public void replace(E item) throws JSONException {
        List<E> items = readAllForUpdate();
        // Matches by equals, so every equal element is replaced, not just the first. If nothing
        // matches, the file is rewritten with the same items.
        for (int i = 0; i < items.size(); i++) {
            E cur = items.get(i);
            if (cur.equals(item)) {
                items.set(i, item);
            }
        }
        saveAll(items);
    }

    @Override
    public void remove(E item) throws JSONException {
        List<E> items = readAllForUpdate();
        Iterator<E> iterator = items.iterator();
        // Removing through the iterator drops every equal element without a
        // ConcurrentModificationException.
        while (iterator.hasNext()) {
            E cur = iterator.next();
            if (cur.equals(item)) iterator.remove();
        }

        saveAll(items);
    }

    @Override
    public void clear() throws JSONException {
        // Writes an empty array without reading first, so it works even when the current file
        // cannot be parsed.
        saveAll(new ArrayList<E>());
    }

    /**
     * The whole document is built before anything is written. If writeItem throws for any item,
     * writeJson never runs and the old file stays as it was.
     */
    public void saveAll(List<E> items) throws JSONException {
        JSONObject json = new JSONObject();
        JSONArray array = new JSONArray();
        json.put(ARRAY_KEY, array);

        for (E item : items) {
            JSONObject itemJson = new JSONObject();
            writeItem(item, itemJson);
            array.put(itemJson);
        }

        writeJson(json);
    }
}
