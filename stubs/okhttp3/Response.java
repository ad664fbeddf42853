// Stand-in for okhttp3's Response.
package okhttp3;

public class Response {
    private final ResponseBody body;

    Response(ResponseBody body) {
        this.body = body;
    }

    /** body */
    public ResponseBody h() {
        return body;
    }
}
