package com.soltavik.ide.misc;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

/**
 * A place the editor reads text from and writes it to (an asset, a file...). Each open call gives
 * a new stream, which the caller closes.
 */
public interface StreamSource {

    InputStream openStream() throws IOException;

    Uri getUri();

    OutputStream openOutput() throws IOException;

    Writer openWriter() throws IOException;

    Reader openReader() throws IOException;
}
