// Stand-in for okhttp3's OkHttpClient: a small HTTP client over HttpURLConnection.
package okhttp3;

public class OkHttpClient {

    public Call newCall(Request request) {
        return new Call(request);
    }
}
