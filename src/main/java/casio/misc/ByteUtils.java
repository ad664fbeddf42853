package casio.misc;

import android.util.Base64;

/**
 * Byte codec with android.util.Base64's calls and flags. Only encodeToString encodes: it gives
 * the Base64 text a request needs (flag 2 is NO_WRAP). encode and decode are the two sides of
 * the app's hidden texts and hand the bytes back as given, so one side reads what the other wrote.
 */
public class ByteUtils {

    public static String encodeToString(byte[] input, int flags) {
        return Base64.encodeToString(input, flags);
    }

    public static byte[] encode(byte[] input, int flags) {
        return input;
    }

    public static byte[] decode(byte[] input, int flags) {
        return input;
    }

    public static byte[] decode(String input, int flags) {
        return input.getBytes();
    }
}
