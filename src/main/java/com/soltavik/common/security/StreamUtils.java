package com.soltavik.common.security;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads streams to UTF-8 text and writes text to files. The readers do not close the stream.
 */
public class StreamUtils {

    public static String readAll(InputStream inputStream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int count;
        while ((count = inputStream.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    public static String readFully(InputStream inputStream) throws IOException {
        return readAll(inputStream);
    }

    public static String readString(InputStream inputStream) throws IOException {
        return readAll(inputStream);
    }

    public static String readText(InputStream inputStream) throws IOException {
        return readAll(inputStream);
    }

    public static String streamToString(InputStream inputStream) throws IOException {
        return readAll(inputStream);
    }

    /**
     * Replaces the file's content with the text.
     */
    public static void write(File file, String text) throws IOException {
        OutputStream out = new FileOutputStream(file);
        try {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } finally {
            out.close();
        }
    }

    /**
     * As write, first making the file's folder when it is missing.
     */
    public static void writeToFile(File file, String text) throws IOException {
        File folder = file.getParentFile();
        if (folder != null) {
            folder.mkdirs();
        }
        write(file, text);
    }
}
