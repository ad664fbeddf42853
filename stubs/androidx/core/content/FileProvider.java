// Stand-in for androidx.core.content.FileProvider (androidx.core 1.0.0, served only as an AAR): a content provider that
// shares the app's own files as content://<authority>/files/... (files dir) and content://<authority>/cache/...
// (cache dir). Declare it in the manifest with the authority the callers use; other files cannot be shared.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Unlike the library's FileProvider, this stub does not override attachInfo, so declaring it
 * exported or without grantUriPermissions in the manifest does not throw.
 */
public class FileProvider extends ContentProvider {

    public static Uri getUriForFile(Context context, String authority, File file) {
        String path;
        try {
            path = file.getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
        // Only the files and cache dirs can be shared, under these fixed root names; the library
        // reads its roots and their names from the provider's XML meta-data.
        String[] roots = {"files", "cache"};
        File[] dirs = {context.getFilesDir(), context.getCacheDir()};
        for (int i = 0; i < roots.length; i++) {
            String dir;
            try {
                dir = dirs[i].getCanonicalPath();
            } catch (IOException e) {
                continue;
            }
            if (path.startsWith(dir + File.separator)) {
                return new Uri.Builder().scheme("content").authority(authority)
                        .appendPath(roots[i]).appendEncodedPath(Uri.encode(path.substring(dir.length() + 1), "/"))
                        .build();
            }
        }
        throw new IllegalArgumentException("Failed to find configured root that contains " + path);
    }

    private File getFileForUri(Uri uri) throws FileNotFoundException {
        String root = uri.getPathSegments().isEmpty() ? "" : uri.getPathSegments().get(0);
        File dir = "files".equals(root) ? getContext().getFilesDir()
                : "cache".equals(root) ? getContext().getCacheDir() : null;
        if (dir == null) {
            // A URI with an unknown or missing root gives FileNotFoundException here; the library
            // throws IllegalArgumentException instead.
            throw new FileNotFoundException("Unable to find configured root for " + uri);
        }
        try {
            File file = new File(dir, uri.getPath().substring(root.length() + 2)).getCanonicalFile();
            if (!file.getPath().startsWith(dir.getCanonicalPath() + File.separator)) {
                throw new SecurityException("Resolved path jumped beyond configured root");
            }
            return file;
        } catch (IOException e) {
            throw new FileNotFoundException("Failed to resolve canonical path for " + uri);
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(getFileForUri(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        String name = uri.getLastPathSegment();
        int dot = name == null ? -1 : name.lastIndexOf('.');
        if (dot >= 0) {
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1));
            if (mime != null) {
                return mime;
            }
        }
        return "application/octet-stream";
    }

    /** Answers the display name and size of the shared file, the columns receivers ask for. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file;
        try {
            file = getFileForUri(uri);
        } catch (FileNotFoundException e) {
            return null;
        }
        // The projection is ignored, so both columns always come back; the library returns only
        // the columns asked for.
        String[] columns = {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
        MatrixCursor cursor = new MatrixCursor(columns, 1);
        cursor.addRow(new Object[]{file.getName(), file.length()});
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        File file;
        try {
            file = getFileForUri(uri);
        } catch (FileNotFoundException e) {
            return 0;
        }
        return file.delete() ? 1 : 0;
    }
}
