// Stand-in for okhttp3's Call: sends the request with HttpURLConnection (POST when it has a body, else GET);
// like okhttp, an HTTP error status is no exception, its body is the response.
package okhttp3;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

import org.apache.commons.io.IOUtils;

public class Call {
    private final Request request;

    Call(Request request) {
        this.request = request;
    }

    /** execute */
    public Response a() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
        try {
            for (String[] header : request.headers) {
                connection.addRequestProperty(header[0], header[1]);
            }
            if (request.body != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                if (request.body.contentType != null)
                    connection.setRequestProperty("Content-Type", request.body.contentType.toString());
                OutputStream out = connection.getOutputStream();
                try {
                    out.write(request.body.content);
                } finally {
                    out.close();
                }
            }
            int code = connection.getResponseCode();
            // HttpURLConnection's getInputStream throws for a status of 400 or above, so those
            // bodies come from getErrorStream.
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            byte[] bytes = new byte[0];
            if (in != null) {
                try {
                    bytes = IOUtils.toByteArray(in);
                } finally {
                    in.close();
                }
            }
            // okhttp streams the body on demand; this stub reads all of it before disconnecting.
            return new Response(new ResponseBody(bytes));
        } finally {
            connection.disconnect();
        }
    }
}
