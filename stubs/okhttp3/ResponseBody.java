// Stand-in for okhttp3's ResponseBody: the bytes read from the connection.
package okhttp3;

import java.nio.charset.StandardCharsets;

public class ResponseBody {
    private final byte[] bytes;

    ResponseBody(byte[] bytes) {
        this.bytes = bytes;
    }

    /** string */
    public String d() {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
