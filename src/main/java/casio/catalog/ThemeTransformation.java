/*
 * Picasso transformation that makes light pixels transparent and raises the rest toward a tint
 * color. transform copies the source into a mutable ARGB_8888 bitmap, rewrites it pixel by pixel,
 * recycles the source and returns the copy; key includes the tint, so Picasso caches results
 * separately per color.
 */
package casio.catalog;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.squareup.picasso.Transformation;

import java.io.DataInputStream;
import java.nio.LongBuffer;
import java.nio.ReadOnlyBufferException;

public class ThemeTransformation implements Transformation {
    public NoSuchMethodException missingMethodError;
    protected DataInputStream inputStream;
    protected String text;
    public ClassCircularityError circularityError;
    private int color;

    public ThemeTransformation(int color) {
        this.color = color;
    }

    private LongBuffer getLongBuffer() {
        return null;
    }

    public int getColor() {
        return color;
    }

    @Override
    public Bitmap transform(Bitmap bitmap) {
        try {
            int bkg_color = Color.parseColor("#F0F0F0");
            int targetWidth = bitmap.getWidth();
            int targetHeight = bitmap.getHeight();

            Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            for (int x = 0; x < targetWidth; x++) {
                for (int y = 0; y < targetHeight; y++) {
                    int origColor = result.getPixel(x, y);
                    int r = Color.red(origColor);
                    int g = Color.green(origColor);
                    int b = Color.blue(origColor);

                    int bkg_r = Color.red(bkg_color);
                    int bkg_g = Color.green(bkg_color);
                    int bkg_b = Color.blue(bkg_color);

                    // A pixel is cleared only when all three channels reach those of #F0F0F0, so
                    // (250, 245, 240) becomes transparent while (250, 245, 200) is kept.
                    boolean sameColor = r >= bkg_r && g >= bkg_g && b >= bkg_b;
                    if (sameColor) {
                        result.setPixel(x, y, Color.TRANSPARENT);
                    } else {
                        int tintColor = getColor();
                        // Bitwise OR can only raise a channel: red 0x30 with tint red 0x85 gives
                        // 0xB5, and a black tint leaves the pixel unchanged. Color.rgb writes full
                        // alpha, so kept pixels that were translucent become opaque.
                        r = r | Color.red(tintColor);
                        g = g | Color.green(tintColor);
                        b = b | Color.blue(tintColor);
                        result.setPixel(x, y, Color.rgb(r, g, b));
                    }
                }
            }
            // Picasso expects the input to be recycled when a different bitmap is returned; if an
            // exception occurs, the input is returned unrecycled instead.
            bitmap.recycle();
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    @Override
    public String key() {
        return "ThemeTransformation(color=" + color + ")";
    }

    protected OutOfMemoryError getOutOfMemoryError() {
        return null;
    }

    public ReadOnlyBufferException getReadOnlyBufferException() {
        return null;
    }
}
