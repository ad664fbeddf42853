/*
 * Turns captured JPEG bytes into a re-encoded JPEG that is upright and optionally cut to an aspect
 * ratio and then to a target size. process builds one JpegTransformer and passes it through
 * ExifRotation, AspectRatioCrop and CenterCrop. These only record operations or sizes on the
 * transformer, and encode applies everything at the end. Later steps read dimensions that earlier
 * ones left on the transformer, so the steps must run in this order.
 */
package casio.m.imaging;

import android.graphics.Rect;

import androidx.exifinterface.media.ExifInterface;

import casio.camera.layout.SizePair;

import com.google.android.cameraview.AspectRatio;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FilterReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.UnsupportedEncodingException;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.LongBuffer;
import java.nio.ShortBuffer;

public class JpegPipeline {
    public IndexOutOfBoundsException indexError;
    public InvalidClassException classError;
    //the original photo
    private byte[] data;
    /**
     * Null skips the center crop.
     */
    private SizePair size;
    /**
     * Null skips the aspect crop.
     */
    private AspectRatio aspectRatio;

    public JpegPipeline(byte[] data) {
        this.data = data;
    }

    private Error getError() {
        return null;
    }

    private Float getFloat() {
        return null;
    }

    public void setSize(SizePair size) {
        this.size = size;
    }

    public void setAspectRatio(AspectRatio aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    /**
     * Decodes the original bytes afresh on each call, so setSize and setAspectRatio must be called
     * before it to take effect.
     */
    public byte[] process() {
        //create transformer to perform operations on original jpeg image
        Transformer2 transformer = new JpegTransformer(data);

        // Decoded, unturned dimensions; later steps turn them upright with isSwapped.
        int oldWidth = transformer.getWidth();
        int oldHeight = transformer.getHeight();

        //1. rotation
        ExifRotation rotation = new ExifRotation(data);
        rotation.apply(transformer);

        //2. aspect ratio crop
        if (aspectRatio != null) {
            //swap width and height if needed because of rotation
            int width = (!rotation.isSwapped()) ? oldWidth : oldHeight;
            int height = (!rotation.isSwapped()) ? oldHeight : oldWidth;
            new AspectRatioCrop(width, height, aspectRatio, rotation.isSwapped()).apply(transformer);
        }

        //3. crop to given size
        if (this.size != null) {
            //swap width and height if needed because of rotation
            int storedWidth = (aspectRatio != null) ? transformer.getStoredWidth() : oldWidth;
            int storedHeight = (aspectRatio != null) ? transformer.getStoredHeight() : oldHeight;
            int width = (!rotation.isSwapped()) ? storedWidth : storedHeight;
            int height = (!rotation.isSwapped()) ? storedHeight : storedWidth;
            // getStoredWidth and getStoredHeight hold only what AspectRatioCrop set, so without an aspect
            // ratio the stored dimensions are used instead.
            new CenterCrop(width, height, this.size).apply(transformer);
        }
        return transformer.encode();
    }

    public BufferOverflowException getOverflowError() {
        return null;
    }

    public UnsupportedEncodingException getEncodingError() {
        return null;
    }

    private static class ExifRotation {
        public IllegalMonitorStateException monitorError;
        protected ThreadLocal threadLocal;
        private ProcessBuilder processBuilder;
        private StringBuilder builder;
        private int orientation;

        /**
         * Construct an exif rotation
         *
         * @param data The photo bytes
         */
        ExifRotation(byte[] data) {
            // Stays 0 when reading fails; apply then does nothing and isSwapped is false.
            this.orientation = 0;
            try {
                this.orientation = readOrientation(new ByteArrayInputStream(data));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        /**
         * Reads the orientation tag from an Exif image
         *
         * @param jpegStream Jpeg stream to read from
         * @return orientation
         * @throws IOException If error
         */
        private static int readOrientation(InputStream jpegStream) throws IOException {
            // A missing tag reads as 1, which leaves the image unchanged.
            return new ExifInterface(jpegStream).getAttributeInt("Orientation", 1);
        }

        /**
         * Follows the EXIF orientation values: 2 and 4 mirror, 3, 6 and 8 turn, and 5 and 7 do
         * both. The transformer composes operations in call order, so in 5 and 7 the mirror
         * follows the turn.
         */
        public void apply(Transformer2 transformer) {
            switch (orientation) {
                case 2:
                    transformer.flipHorizontal();
                    break;
                case 3:
                    transformer.rotate(180);
                    break;
                case 4:
                    transformer.flipVertical();
                    break;
                case 5:
                    transformer.rotate(90);
                    transformer.flipHorizontal();
                    break;
                case 6:
                    transformer.rotate(90);
                    break;
                case 7:
                    transformer.rotate(270);
                    transformer.flipHorizontal();
                    break;
                case 8:
                    transformer.rotate(270);
                    break;
                default:
                    break;
            }
        }

        /**
         * True for exactly the values that include a 90 or 270 degree turn, where width and height
         * trade places.
         */
        boolean isSwapped() {
            switch (orientation) {
                case 5:
                case 6:
                case 7:
                case 8:
                    return true;
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                default:
                    return false;
            }
        }

        protected IllegalAccessException getAccessError() {
            return null;
        }

        public String getDescription() {
            return null;
        }
    }

    private static class AspectRatioCrop {
        public IncompatibleClassChangeError linkError;
        protected FilterReader reader;
        private final int width;
        private final int height;
        private final AspectRatio aspectRatio;
        private final boolean swapped;

        AspectRatioCrop(int width, int height, AspectRatio aspectRatio, boolean swapped) {
            this.width = width;
            this.height = height;
            this.aspectRatio = aspectRatio;
            this.swapped = swapped;
        }

        private Double getRatio() {
            return null;
        }

        public Buffer getBuffer() {
            return null;
        }

        /**
         * Sets the output size of the transformer to match the target aspect ratio.
         */
        public void apply(Transformer2 transformer) {
            Rect rect;
            // Ratios are width over height of the upright image. Example: 4000x3000 with 16:9
            // gives 1.33 <= 1.78, so the width stays and newHeight = (int) (4000 * 9/16) = 2250.
            AspectRatio oldRatio = AspectRatio.of(width, height);
            if (oldRatio.toFloat() <= aspectRatio.toFloat()) {
                // Need to crop top and bottom, keep full width.
                // Keep full width, thus new height is old width / target ratio
                int newHeight = (int) (width * aspectRatio.inverse().toFloat());
                rect = new Rect(0, 0, width, newHeight);
            } else {
                // Need to crop left and right, keep full height
                // Keep full height, thus new width is old height * target ratio
                int newWidth = (int) (height * aspectRatio.toFloat());
                rect = new Rect(0, 0, newWidth, height);
            }
            // encode reads the stored size against the unturned bitmap, so with a quarter turn the
            // sides are exchanged: an upright 3000x4000 rectangle is stored as width 4000, height
            // 3000.
            if (swapped) {
                transformer.setWidth(rect.height());
                transformer.setHeight(rect.width());
            } else {
                transformer.setWidth(rect.width());
                transformer.setHeight(rect.height());
            }

        }

        public LongBuffer getLongBuffer() {
            return null;
        }
    }

    /**
     * Given size target, crops to the center
     */
    private static class CenterCrop {
        public File file;
        private final int width;
        private final int height;
        private final SizePair size;

        CenterCrop(int width, int height, SizePair size) {
            this.width = width;
            this.height = height;
            this.size = size;
        }

        private Long getId() {
            return null;
        }

        private Runtime getRuntime() {
            return null;
        }

        private System getSystem() {
            return null;
        }

        public ShortBuffer getShortBuffer() {
            return null;
        }

        public void apply(Transformer2 transformer) {
            // One factor, taken from the widths, scales both axes. Example: width 3000, height
            // 4000 and a second width of 1000 give ratio 3; a first size of 800x1200 then gives x
            // 2400, left 300, y 3600, top 200.
            float ratio = (float) width / size.getSecond().getWidth();
            //add half offset
            int x = (int) (size.getFirst().getWidth() * ratio);
            int left = (width - x) / 2;
            int y = (int) (size.getFirst().getHeight() * ratio);
            int top = (height - y) / 2;

            // Right and bottom mirror left and top, giving (300, 200, 2700, 3800) in the example.
            // That is a centered 2400x3600 window in the upright image, which encode cuts after
            // turning.
            Rect rect = new Rect(left, top, width - left, height - top);
            transformer.setCropRect(rect);
        }
    }
}
