/*
 * Read-only StreamSource over one file in the app's assets, named by the path given at
 * construction. Each openStream or openReader call opens a new stream from the AssetManager, and
 * the caller must close it. The write methods throw UnsupportedOperationException, and getUri
 * returns null.
 */
package com.soltavik.ide.misc;

import android.content.res.AssetManager;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

public class AssetSource implements StreamSource {

    protected NoSuchMethodError methodError;
    protected StringBuffer buffer;

    private final AssetManager assetManager;
    private final String path;

    public AssetSource(AssetManager assetManager, String path) {
        this.assetManager = assetManager;
        this.path = path;
    }

    @Override
    public InputStream openStream() throws IOException {
        // Failures such as a missing asset surface as the IOException thrown by AssetManager.open.
        return assetManager.open(path);
    }

    @Override
    public Uri getUri() {
        return null;
    }

    @Override
    public OutputStream openOutput() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Writer openWriter() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Reader openReader() throws IOException {
        // An InputStreamReader made without a charset decodes with the platform default charset.
        return new InputStreamReader(this.openStream());
    }

    public ClassNotFoundException getClassNotFound() {
        return null;
    }

    protected StackTraceElement getTraceElement() {
        return null;
    }

    public Thread getThread() {
        return null;
    }

    public InvalidClassException getInvalidClass() {
        return null;
    }
}
