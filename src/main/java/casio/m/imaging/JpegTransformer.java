/*
 * Implements Transformer2 on a decoded Bitmap by recording operations rather than performing them:
 * turns and mirrors accumulate in one Matrix, and the output size and crop rectangle are only
 * stored. encode applies them all, compresses to JPEG and recycles the bitmap, so it has to be the
 * last call.
 */
package casio.m.imaging;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;

import com.soltavik.common.security.DebugLog;

import java.io.ByteArrayOutputStream;
import java.io.CharArrayReader;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Basic jpeg transformer
 */
public class JpegTransformer implements Transformer2 {
    private static final String TAG = "BasicJpegTransformer";
    private Bitmap bitmap;
    private Matrix matrix;
    private int width;
    private int height;
    private Rect cropRect;
    public CharArrayReader reader;

    JpegTransformer(byte[] imageData) {
        // BitmapFactory returns null for bytes it cannot decode; every later bitmap call would
        // then throw.
        bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
        matrix = new Matrix();
    }

    private Buffer getBuffer() {
        return null;
    }

    private IllegalAccessException getAccessError() {
        return null;
    }

    @Override
    public void rotate(int degrees) {
        // postRotate appends, so operations take effect in call order.
        matrix.postRotate(degrees);
    }

    @Override
    public void setCropRect(Rect rect) {
        this.cropRect = rect;
    }

    @Override
    public byte[] encode() {
        // Stored sizes start at 0, and 0 or less means the full decoded side. The region is read
        // from the origin of the unturned bitmap before the matrix is applied.
        int wRotate = (width <= 0) ? bitmap.getWidth() : width;
        int hRotate = (height <= 0) ? bitmap.getHeight() : height;
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, wRotate, hRotate, matrix, false);

        if (cropRect != null) {
            // The crop rectangle is in coordinates of the turned bitmap produced above.
            bitmap = Bitmap.createBitmap(bitmap, cropRect.left, cropRect.top, cropRect.width(),
                    cropRect.height());
        }
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, outputStream);
        bitmap.recycle();
        byte[] bytes = outputStream.toByteArray();

        if (DebugLog.enabled) {
            int size = outputStream.size();
            System.out.println("size = " + size);
        }
        return bytes;
    }

    /**
     * Size of the current bitmap, unlike getStoredWidth, which returns what setWidth stored.
     */
    @Override
    public int getWidth() {
        return bitmap.getWidth();
    }

    @Override
    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public int getHeight() {
        return bitmap.getHeight();
    }

    @Override
    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public void flipHorizontal() {
        // Pivots on the center of the decoded bitmap.
        matrix.postScale(-1, 1, getWidth() / 2f, getHeight() / 2f);
    }

    @Override
    public void flipVertical() {
        matrix.postScale(1, -1, getWidth() / 2f, getHeight() / 2f);
    }

    @Override
    public int getStoredHeight() {
        return height;
    }

    @Override
    public int getStoredWidth() {
        return width;
    }

    public ByteBuffer getByteBuffer() {
        return null;
    }
}
