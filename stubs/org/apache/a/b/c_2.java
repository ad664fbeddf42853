// Stand-in for commons-io's IOUtils under its obfuscated name; hands on to the served commons-io.
package org.apache.a.b;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.io.IOUtils;

public class c_2 {

    /** copy */
    public static int a(InputStream input, OutputStream output) throws IOException {
        return IOUtils.copy(input, output);
    }

    /** closeQuietly */
    public static void a(InputStream input) {
        IOUtils.closeQuietly(input);
    }
}
