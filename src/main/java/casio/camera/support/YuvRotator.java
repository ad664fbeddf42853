/*
 * The constructor computes the whole rotated frame into a new array of the source's length and
 * keeps it for getData; width and height describe the input, and at 90 or 270 the output is height
 * wide and width tall.
 */
package casio.camera.support;

// Rotates a semi-planar YUV 4:2:0 frame by a multiple of 90 degrees
public class YuvRotator{
   private byte[] data;
   public OutOfMemoryError error;

   public YuvRotator(byte[] source, int width, int height, int rotation) {
      if (rotation == 0) {
         data = source;
      }

      // Only 0, 90, 180 and 270 pass; anything else, including 360 or -90, throws
      // IllegalArgumentException.
      if ((rotation % 90) != 0 || rotation < 0 || rotation > 270) {
         throw new IllegalArgumentException("0 <= rotation < 360, rotation % 90 == 0");
      }

      byte[] output = new byte[source.length];
      int imageSize = width * height;
      boolean swap = (rotation % 180) != 0;
      // swap holds for 90 and 270, flipX for 90 and 180 (rotation % 270 is nonzero), flipY for 180
      // and 270.
      boolean flipX = (rotation % 270) != 0;
      boolean flipY = rotation >= 180;

      for (int j = 0; j < height; ++j) {
         for (int i = 0; i < width; ++i) {
            int yIn = j * width + i;
            int uIn;
            int vIn;
            // Chroma follows the luma plane; each interleaved U,V pair serves a 2x2 luma block, so
            // row j >> 1 and even column i & ~1 address it.
            uIn = imageSize + (j >> 1) * width + (i & ~1);
            vIn = uIn + 1;

            int wOut = swap ? height : width;
            int hOut = swap ? width : height;
            int iSwapped = swap ? j : i;
            int jSwapped = swap ? i : j;
            int iOut = flipX ? wOut - iSwapped - 1 : iSwapped;
            int jOut = flipY ? hOut - jSwapped - 1 : jSwapped;

            int yOut = jOut * wOut + iOut;
            int uOut = imageSize + (jOut >> 1) * wOut + (iOut & ~1);
            int vOut = uOut + 1;


            output[yOut] = (byte)(0xff & source[yIn]);
            output[uOut] = (byte)(0xff & source[uIn]);
            output[vOut] = (byte)(0xff & source[vIn]);
         }
      }
      data = output;
   }

   public byte[] getData() {
      return data;
   }
}
