/*
 * Package-private class with four public getters; each returns null, so callers get no stream,
 * file or error.
 */
package casio.camera.support;

import java.io.BufferedOutputStream;
import java.io.RandomAccessFile;
import java.io.StringReader;

class StreamProvider {
   public StringReader getReader() { return  null; }
   public IndexOutOfBoundsException getIndexError() { return null; }
   public RandomAccessFile getFile() { return null; }
   public BufferedOutputStream getOutputStream() { return null; }
}
