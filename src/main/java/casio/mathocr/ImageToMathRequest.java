/*
 * Uploads raw image bytes as a JSON request and returns the parsed reply as a ScanResult. execute
 * encodes the bytes to text, puts them under src, adds an optional formats object chosen through
 * setFormats, and sends the body with values built from unwrapped constants and the static appId
 * and appKey. Set formats and those static values before calling execute.
 */
package casio.mathocr;

import casio.expr.matrix.json.ExpressionJsonWriter;
import casio.expr.matrix.json.ExpressionParseException;
import casio.misc.ByteUtils;
import casio.misc.TextCodec;
import com.soltavik.common.security.DebugLog;

import java.io.FileInputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class ImageToMathRequest implements MathRequest {

    private static final String placeholderOne = "";
    private static final String placeholderTwo = "";
    private static final String placeholderThree = "";
    private static final String placeholderFour = "";
    private static final String placeholderFive = "";
    protected StringBuilder builder;
    public FileInputStream inputStream;
    public static final String WOLFRAM_KEY = "wolfram";
    private static final String LOG_TAG = "ImageToMathExpressionCo";
    /**
     * Static and mutable, so every instance shares them; both pass through TextCodec.unwrapText
     * when sent, unlike the raw apiKey of ConfigurableMathRequest.
     */
    public static String appId = placeholderOne;
    public static String appKey = placeholderOne;
    /**
     * Image bytes sent with the request
     */
    private byte[] imageBytes;
    /**
     * Null means the body carries no formats object.
     */
    private String formats = null;

    /**
     * @param image - the image bytes byte[]
     */
    public ImageToMathRequest(byte[] image) {
        // Keeps the caller's array reference, so changes made to it before execute are what get
        // sent.
        imageBytes = image;
    }

    @Override
    public ScanResult execute() throws ExpressionParseException, IOException {
        String encodeBase64 = ByteUtils.encodeToString(imageBytes, 2);
        OkHttpClient okHttpClient =
                new OkHttpClient();
        String strMediaType = TextCodec.unwrapText(placeholderTwo);
        MediaType mediaType = MediaType.a(strMediaType);
        ExpressionJsonWriter requestBuilder = new ExpressionJsonWriter();
        requestBuilder.put("src", (Object) (TextCodec.unwrapText(placeholderOne) + encodeBase64));
        // Only one format key can be requested: setFormats(WOLFRAM_KEY) yields
        // "formats":{"wolfram":true} in the body.
        if (formats != null) {
            ExpressionJsonWriter tryForFormats = new ExpressionJsonWriter();
            tryForFormats.put(formats, true);
            requestBuilder.put("formats", tryForFormats);
        }
        // cook up request body (json string)
        String jsonString = requestBuilder.toString();
        RequestBody body = RequestBody.create(mediaType, jsonString);
        Request request = new Request.Builder()
                .a(TextCodec.unwrapText(placeholderTwo))
                .b("content-type", TextCodec.unwrapText(placeholderFour))
                .b(TextCodec.unwrapText(placeholderThree), TextCodec.unwrapText(appKey))
                .b(TextCodec.unwrapText(placeholderOne), TextCodec.unwrapText(appId))
                .a(body)
                .build();
        String responseString = okHttpClient.newCall(request)
                .a()
                .h()
                .d();
        // The whole response text is logged only while DebugLog.enabled is set.
        if (DebugLog.enabled)
            DebugLog.log(LOG_TAG, (Object) ("response = " + responseString));
        ExpressionJsonWriter responseJson =
                new ExpressionJsonWriter(responseString);
        return new ScanResult(responseJson);
    }

    /**
     * Each call replaces the previous key; passing null removes the formats object from later
     * requests.
     */
    public void setFormats(String formats) {
        this.formats = formats;
    }

    private UnsatisfiedLinkError createLinkError() {
        return null;
    }

    private MappedByteBuffer mapBuffer() {
        return null;
    }

    private FilterOutputStream openStream() {
        return null;
    }

    public Exception getLastError() {
        return null;
    }
}
