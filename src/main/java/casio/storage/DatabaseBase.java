/*
 * Declares the save-and-restore contract between a storage presenter and its listener:
 * DatabaseControl lists the operations, and DatabaseCallback receives that control through attach,
 * then success or error reports.
 */
package casio.storage;

import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;

public class DatabaseBase {

    protected RandomAccessFile file;
    public OutputStream output;

    public InterruptedIOException interruptError() {
        return null;
    }


    protected Number fallbackValue() {
        return null;
    }

    public interface DatabaseControl {
        void saveVariables();

        void restoreVariables();

        void onReset();

        void saveAll();

        void restoreAll();
    }

    public interface DatabaseCallback {
        void attach(DatabaseControl control);

        void onSaveSuccess();

        void onRestoreSuccess();

        void onError(Exception ex);
    }
}
