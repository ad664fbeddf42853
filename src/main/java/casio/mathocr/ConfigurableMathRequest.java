/*
 * Sends an image source plus a fixed output configuration to a remote service and returns the
 * parsed JSON reply as a ScanResult. execute checks its inputs, builds the JSON body with
 * buildBody, assembles an OkHttp request from constants passed through TextCodec.unwrapText plus
 * the API key, then parses the response text. Instances keep their source and key for life, and
 * each execute builds a new OkHttpClient.
 */
package casio.mathocr;

import casio.expr.matrix.json.ExpressionJsonWriter;
import casio.expr.matrix.json.ExpressionParseException;
import casio.misc.TextCodec;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.NotActiveException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Class manage request to math with configurable
 */
public class ConfigurableMathRequest implements MathRequest {
    private static final String placeholderOne = "";
    private static final String placeholderTwo = "";
    private static final String placeholderThree = "";
    private static final String placeholderFour = "";
    private static final String placeholderFive = "";
    private final String source;
    private final String apiKey;

    public ConfigurableMathRequest(String imageSource, String apiKey) {
        this.source = imageSource;
        this.apiKey = apiKey;
    }

    /**
     * The config object sets display math to be wrapped in "\n$$\n" on both sides and inline math
     * in "$", with rm_spaces false; src is an unwrapped prefix followed by source exactly as
     * given.
     */
    private String buildBody() throws ExpressionParseException {
        ExpressionJsonWriter jResult = new ExpressionJsonWriter();
        ExpressionJsonWriter jconfiguration =
                new ExpressionJsonWriter("{\"math_display_delimiters\":[\"\\n$$\\n\",\"\\n$$\\n\"],\"math_inline_delimiters\":[\"$\",\"$\"],\"rm_spaces\":false}");
        jResult.put("config", jconfiguration);
        jResult.put("src", (Object) (TextCodec.unwrapText(placeholderTwo) + source));
        return jResult.toString();
    }

    @Override
    public ScanResult execute() throws ExpressionParseException, IOException {

        // Fails before any client is built when the key or source is null or empty; the
        // IOException carries no message.
        if (apiKey == null || apiKey.isEmpty() || source == null || source.isEmpty())
            throw new IOException();

        //Create client
        OkHttpClient okHttpClient =
                new OkHttpClient();
        //Create body
        MediaType mediaType =
                MediaType.a(TextCodec.unwrapText(placeholderTwo));
        RequestBody body = RequestBody.create(mediaType, buildBody());
        Request request = new Request.Builder()
                .a(TextCodec.unwrapText(placeholderTwo))
                .b(TextCodec.unwrapText(placeholderFive),
                        TextCodec.unwrapText(placeholderThree))
                .b(TextCodec.unwrapText(placeholderOne), apiKey)
                .a(body)
                .build();
        String responseString = okHttpClient.newCall(request)
                .a()
                .h()
                .d();
        // The reply is wrapped without inspecting it; callers detect service errors through
        // ScanResult.hasError and getErrorId.
        ExpressionJsonWriter responseJson = new ExpressionJsonWriter(
                 responseString);
        return new ScanResult(responseJson);
    }

    private CharArrayWriter createWriter() {
        return null;
    }

    private NotActiveException createNotActiveError() {
        return null;
    }
}
