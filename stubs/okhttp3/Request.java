// Stand-in for okhttp3's Request (and its Builder, called by the obfuscated names a/b).
package okhttp3;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public final class Request {
    final URL url;
    final List<String[]> headers;
    final RequestBody body;

    private Request(Builder builder) {
        this.url = builder.url;
        this.headers = builder.headers;
        this.body = builder.body;
    }

    public static class Builder {
        private URL url;
        private final List<String[]> headers = new ArrayList<>();
        private RequestBody body;

        /** url */
        public Builder a(String url) {
            try {
                // java.net.URL also takes non-HTTP schemes, which okhttp rejects.
                this.url = new URL(url);
            } catch (MalformedURLException e) {
                throw new IllegalArgumentException("unexpected url: " + url, e);
            }
            return this;
        }

        /** addHeader */
        public Builder b(String name, String value) {
            // Unchecked here; okhttp rejects empty names and control characters.
            headers.add(new String[]{name, value});
            return this;
        }

        /** post */
        public Builder a(RequestBody body) {
            this.body = body;
            return this;
        }

        public Request build() {
            if (url == null) throw new IllegalStateException("url == null");
            return new Request(this);
        }
    }
}
