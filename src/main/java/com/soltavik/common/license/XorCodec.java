package com.soltavik.common.license;

/**
 * The codec the app hides its stored names and strings with. Nothing is hidden or decoded here:
 * every method hands the text back as given, so what one side writes the other reads unchanged.
 */
public class XorCodec {

    public static String xorString(String text, String key) {
        return text;
    }

    public static String xorEncode(String text, String key) {
        return text;
    }

    public static String xorDecode(String text, String key) {
        return text;
    }
}
