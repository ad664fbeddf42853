/*
 * Four shared placement instances and a layout method that builds three rectangles around an
 * anchor; the instance it is called on decides which way the first two stretch.
 */
package casio.camera.layout;

import android.graphics.RectF;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.UnsupportedEncodingException;

//position
public class RectLayout {
   public static final RectLayout CENTER;
   public static final RectLayout TOP;
   public static final RectLayout BOTTOM;
   public static final RectLayout NONE;
   public int x;
   public int y;
   public int left;
   public int top;
   private StackOverflowError overflowError;
   private ClassCastException castError;
   private ByteArrayOutputStream outputStream;
   public RectF rectOne;
   public RectF rectTwo;
   public RectF rectThree;
   protected File file;


   static {
      // Each constant is its own instance because layout tells them apart by identity (==), not by
      // field values.
      RectLayout p = new RectLayout();
      CENTER = p;
      p = new RectLayout();
      TOP = p;
      p = new RectLayout();
      BOTTOM = p;

      NONE = new RectLayout();
   }

   public void layout(int x, int y, int fillSize, int halfLen, int fillSize2) {
      left = this.x + x;
      top = this.y + y;

      // CENTER and TOP stretch a fillSize square halfLen to the right, all others to the left;
      // e.g. anchor (100, 50), fillSize 10, halfLen 20 gives (95, 45, 125, 55).
      rectOne = this == CENTER || this == TOP
            ? new RectF(left - fillSize / 2, top - fillSize / 2,
                         left + fillSize / 2 + halfLen, top + fillSize / 2)

            : new RectF(left - fillSize / 2 - halfLen, top - fillSize / 2,
                         left + fillSize / 2, top + fillSize / 2);

      // CENTER and BOTTOM stretch downward, others upward; integer division makes an odd fillSize
      // such as 5 yield a side of 4.
      rectTwo = this == CENTER || this == BOTTOM
            ? new RectF(left - fillSize / 2, top - fillSize / 2,
                         left + fillSize / 2, top + fillSize / 2 + halfLen)

            : new RectF(left - fillSize / 2, top - fillSize / 2 - halfLen,
                        left + fillSize / 2, top + fillSize / 2);

      rectThree = new RectF(left - fillSize2 / 2, top - fillSize2 / 2,
            left + fillSize2 / 2, top + fillSize2 / 2);
   }

   protected ByteArrayOutputStream getStream() { return null; }
   public UnsupportedEncodingException getEncodingError() { return null; }
   public String getName() { return null; }
}
