/*
 * Keeps one calculator mode's history as one file per entry, under files/history/<mode key in
 * lower case>. Each file is named h_<creation time> plus an extension chosen by the subclass, so
 * sorting names orders entries by time as long as the times have the same number of digits.
 * Subclasses supply only the file format through readEntry, writeEntry and getExtension. Listing,
 * adding, trimming, deleting and browsing are done here, and each call rescans the folder instead
 * of keeping a list. A cursor index lets callers step backward and forward with wraparound; clear
 * and resetIndex reset it, and addEntry moves it to the newest entry.
 */
package casio.expr.base;

import android.content.Context;

import java.io.File;
import java.io.FileFilter;
import java.io.FilterWriter;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;

import casio.calculator.mode.CalculatorMode;
import com.soltavik.common.license.LicenseChecker;

/**
 * Handle store history
 */
public abstract class HistoryStore implements HistoryList {
    /**
     * Subfolder of the app's files directory that holds one folder per mode.
     */
    private static final String DIRECTORY = "history";
    private static final String FILE_PREFIX = "h_";
    protected final Context context;
    private final File directory;
    protected String label;
    public FilterWriter writer;
    protected MappedByteBuffer buffer;
    /**
     * Position of the entry last returned by next or previous, or of the newest entry after
     * addEntry. next and previous take it modulo the current size, which brings it back into range
     * even if files were removed in between.
     */
    private int index = 0;

    HistoryStore(Context context, CalculatorMode mode) {
        this.context = context;
        File root = new File(context.getFilesDir(), DIRECTORY);
        this.directory = new File(root, mode.getKey().toLowerCase(Locale.US));
        // The result of mkdirs is not checked. If the folder cannot be created, listFiles returns
        // null, and size and loadAll then treat the store as empty.
        directory.mkdirs();
    }

    /**
     * Plain String order on the names. With equal-length times this is oldest first, for example
     * h_1700000000000.json before h_1700000000500.json.
     */
    private void sortByName(File[] files) {
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File o1, File o2) {
                return o1.getName().compareTo(o2.getName());
            }
        });
    }

    /**
     * Read entry from file
     *
     * @param outputFile - input file
     */
    protected abstract HistoryEntry readEntry(File outputFile) throws IOException;

    /**
     * Load all entry in file to list
     *
     * @return - list history entry
     */
    @Override
    public ArrayList<HistoryEntry> loadAll() {
        // Files that fail to read are logged and skipped, so the returned list can be shorter than
        // size().
        ArrayList<HistoryEntry> loaded = new ArrayList<>();
        if (directory.exists()) {
            File[] files = directory.listFiles(extensionFilter());
            if (files != null) {
                sortByName(files);
                for (File file : files) {
                    try {
                        HistoryEntry entry = readEntry(file);
                        loaded.add(entry);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return loaded;
    }

    @Override
    public void add(Object entry) {
        addEntry((HistoryEntry) entry);
    }

    /**
     * Remove history
     *
     * @param entry - of HistoryEntry
     * @return - is deleted
     */
    public boolean delete(HistoryEntry entry) {
        // The file name is rebuilt from the creation time alone, so this deletes whatever entry
        // file has that time, regardless of its expressions. Returns false when no such file
        // exists.
        Long filename = entry.getTime();
        File file = new File(directory, FILE_PREFIX + filename + getExtension());
        if (!file.exists()) return false;
        return file.delete();
    }

    /**
     * Write entry to file
     *
     * @param outputFile - output
     * @param entry      - HistoryEntry
     * @return - is write successfully
     */
    protected abstract boolean writeEntry(File outputFile, HistoryEntry entry);


    @Override
    public int size() {
        // Counts matching files on every call; a folder that is missing or cannot be listed counts
        // as 0.
        File[] files = directory.listFiles(extensionFilter());
        if (files == null) return 0;
        return files.length;
    }

    /**
     * Skips the entry if it equals the newest stored one, otherwise writes its file, deletes the
     * oldest files until the count is within getCapacity, and points the cursor at the newest
     * entry. Example with a capacity of 20 and 20 files: writing a 21st gives a size of 21, one
     * removeAt(0) deletes the oldest, and index becomes 19.
     */
    public void addEntry(HistoryEntry entry) {
        if (size() > 0 && entry.equals(getEntry(size() - 1))) {
            return;
        }
        // An entry with the same creation time as a stored one gets the same file name, so its
        // write replaces that file.
        String filename = FILE_PREFIX + entry.getTime() + getExtension();
        writeEntry(new File(directory, filename), entry);
        while (size() > getCapacity()) {
            removeAt(0);
        }
        index = size() - 1;
    }


    @Override
    public boolean removeAt(int i) {
        // Indexes count from the oldest file in name order, with 0 the oldest.
        File[] files = directory.listFiles(extensionFilter());
        if (files == null) return false;
        sortByName(files);
        File fileToDelete = files[i];
        if (fileToDelete.exists()) {
            return fileToDelete.delete();
        }
        return false;
    }

    @Override
    public boolean remove(Object o) {
        return delete((HistoryEntry) o);
    }

    @Override
    public Object get(int i) {
        return getEntry(i);
    }

    @Override
    public void clear() {
        // Deletes only the files with this store's extension and leaves the folder itself in
        // place.
        File[] files = directory.listFiles(extensionFilter());
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
        index = 0;
    }

    @Override
    public Object nextObject() {
        return next();
    }

    @Override
    public Object previousObject() {
        return previous();
    }

    /**
     * Reads and parses the file again on every call. Returns null when the index is past the end
     * or the file cannot be read.
     */
    public HistoryEntry getEntry(int index) {
        File[] files = directory.listFiles(extensionFilter());
        if (files.length <= index) return null;
        sortByName(files);
        File file = files[index];
        try {
            return readEntry(file);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Get file extension
     *
     * @return extension
     */
    protected abstract String getExtension();


    /**
     * Below 0 it wraps to the newest entry: with 5 entries and index 0, (0 - 1 + 5) % 5 = 4.
     */
    public HistoryEntry previous() {
        if (size() == 0) return null;
        index = ((index - 1 + size()) % size());
        return getEntry(index);
    }

    /**
     * Past the newest it wraps to the oldest entry: with 5 entries and index 4, (4 + 1) % 5 = 0.
     */
    public HistoryEntry next() {
        if (size() == 0) return null;
        index = ((index + 1) % size());
        return getEntry(index);
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public int getCapacity() {
        // The cap is decided on each call: 1000 when LicenseChecker.isValid reports true,
        // otherwise 20. addEntry trims the oldest files down to this cap.
        if (LicenseChecker.isValid(context)) {
            return 1000;
        }
        return 20;
    }

    @Override
    public void resetIndex() {
        index = 0;
    }

    /**
     * Accepts only paths that end with getExtension(), so a JSON store and a serialized store for
     * the same mode share one folder without reading each other's files.
     */
    private FileFilter extensionFilter() {
        return new FileFilter() {
            @Override
            public boolean accept(File file) {
                return file.getAbsolutePath().endsWith(getExtension());
            }
        };
    }
}
