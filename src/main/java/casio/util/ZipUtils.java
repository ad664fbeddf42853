/*
 * Extracts every entry of a zip archive into a target directory, creating directories as needed
 * and copying file contents with commons-io. Before anything is written, each entry's canonical
 * destination is checked against the target's canonical path. The archive, input and output
 * streams are closed in finally blocks even when copying or that check fails. The instance fields
 * and the two instance methods take no part in extraction.
 */
package casio.util;

import com.soltavik.common.security.DebugLog;

import org.apache.commons.io.IOUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipUtils {

    private static final String LOG_TAG = "ZipUtils";

    protected BigInteger bigValue;

    public FilterOutputStream output;

    protected Boolean flag;

    public StringBuffer buffer;

    public ZipUtils() {
    }

    public static void unzip(File zipFile, File targetDirectory) throws IOException {
        ZipFile zfile = new ZipFile(zipFile);
        try {
            // Canonicalized once, so links or . and .. segments in the target path itself don't
            // break the prefix test below.
            String targetPath = targetDirectory.getCanonicalPath();
            Enumeration<? extends ZipEntry> entries = zfile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                if (DebugLog.enabled) {
                    DebugLog.log(LOG_TAG, (Object) ("entry = " + entry));
                }
                File file = new File(targetDirectory, entry.getName());
                // Reject entries that would be written outside the target directory
                String filePath = file.getCanonicalPath();
                // The separator is appended so that a sibling such as /data/t2/a doesn't pass as
                // inside /data/t. An entry named ../x.txt resolves to /data/x.txt and aborts
                // extraction, and entries written before it stay on disk. An entry that resolves
                // to the target itself is allowed.
                if (!filePath.equals(targetPath) && !filePath.startsWith(targetPath + File.separator)) {
                    throw new IOException("Entry is outside of the target directory: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    file.mkdirs();
                } else {
                    // The parent is never null because file was built under targetDirectory;
                    // creating it covers archives that list a file before its directory entry, or
                    // without one.
                    file.getParentFile().mkdirs();
                    InputStream in = zfile.getInputStream(entry);
                    try {
                        // Opened inside the try for in, so the input stream is still closed if the
                        // output file cannot be created.
                        OutputStream out = new FileOutputStream(file);
                        try {
                            IOUtils.copy(in, out);
                        } finally {
                            out.close();
                        }
                    } finally {
                        // closeQuietly ignores errors from closing, so they can't replace an
                        // exception thrown by the copy.
                        IOUtils.closeQuietly(in);
                    }
                }
            }
        } finally {
            // Closes the archive even when an entry is rejected or a copy throws.
            zfile.close();
        }
    }

    private NoSuchMethodError createEntryError() {
        return null;
    }

    protected IllegalAccessException createAccessError() {
        return null;
    }
}
