package casio.f.export;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a bitmap to a file as PNG, making the file's folder when it is missing.
 */
public class GraphImageSaver {

    /**
     * @return true when the whole image was written
     */
    public boolean write(File file, Bitmap bitmap) {
        File folder = file.getParentFile();
        if (folder != null && !folder.isDirectory() && !folder.mkdirs()) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean save(File file, Bitmap bitmap) {
        return write(file, bitmap);
    }
}
