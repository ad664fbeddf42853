// Stand-in for okhttp3's RequestBody: text sent as UTF-8 with its content type.
package okhttp3;

import java.nio.charset.StandardCharsets;

public final class RequestBody {
    final MediaType contentType;
    final byte[] content;

    private RequestBody(MediaType contentType, byte[] content) {
        this.contentType = contentType;
        this.content = content;
    }

    public static RequestBody create(MediaType contentType, String content) {
        return new RequestBody(contentType, content.getBytes(StandardCharsets.UTF_8));
    }
}
