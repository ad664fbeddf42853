// Stand-in for commons-io's FileUtils under its obfuscated name; hands on to the served commons-io.
package org.apache.a.b;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.Charset;

import org.apache.commons.io.FileUtils;

public class b_2 {

    /** writeStringToFile */
    public static void a(File file, String data) throws IOException {
        FileUtils.writeStringToFile(file, data, Charset.defaultCharset());
    }

    /** readFileToString; a read error comes as UncheckedIOException */
    public static String b(File file) {
        try {
            return FileUtils.readFileToString(file, Charset.defaultCharset());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
