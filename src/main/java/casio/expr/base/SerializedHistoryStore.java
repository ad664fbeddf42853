/*
 * Stores history entries with Java serialization through JavaSerialDatabase, one file per entry
 * with the .class extension, and takes all folder handling from HistoryStore.
 */
package casio.expr.base;

import android.content.Context;

import java.io.File;
import java.io.PrintStream;

import casio.calculator.mode.CalculatorMode;
import casio.storage.JavaSerialDatabase;

/**
 * Handle store history
 */
public class SerializedHistoryStore extends HistoryStore {
    public SerializedHistoryStore(Context context, CalculatorMode mode) {
        super(context, mode);
    }

    private PrintStream createPrinter() {
        return null;
    }

    private UnsupportedClassVersionError createFault() {
        return null;
    }

    public ExceptionInInitializerError createInitError() {
        return null;
    }

    @Override
    protected HistoryEntry readEntry(File file) {
        // The object read is cast to HistoryEntry, so a file holding another type fails with
        // ClassCastException, which loadAll and getEntry catch and skip.
        return (HistoryEntry) new JavaSerialDatabase(context).readFile(file, Object.class);
    }

    @Override
    protected boolean writeEntry(File file, HistoryEntry entry) {
        return new JavaSerialDatabase(context).writeFile(file, entry);
    }

    @Override
    protected String getExtension() {
        return ".class";
    }
}
