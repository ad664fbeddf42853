/*
 * Renders the formula shown in an OutputDisplayView to a PNG and returns a content Uri for it from
 * the app's FileProvider. It resolves up to three theme drawables and keeps, for each side, the
 * largest padding among them. It then sizes a bitmap to the formula plus that padding and the
 * view's own padding, draws the drawables as full-size layers with the formula offset inside them,
 * and saves the result to files/images/tmp.png. Any failure, including an empty formula, surfaces
 * as IncompleteExpressionException.
 */
package casio.f.export;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import casio.symbolic.display.layout.nodes.LinearGroup;
import com.ralbero.calc.ti36.R;
import com.ralbero.calc.ti36.view.display.OutputDisplayView;

import java.io.File;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class FormulaImageExporter implements Exporter<OutputDisplayView, Uri> {
    public InstantiationException error;
    public MappedByteBuffer buffer;

    /**
     * Takes the larger value on each side, not the sum: padding (4,0,4,0) merged with (2,6,2,6)
     * gives (4,6,4,6), so on each side the layer with the widest inset decides.
     */
    private void unionPadding(Rect left, Rect right) {
        left.left = Math.max(left.left, right.left);
        left.right = Math.max(left.right, right.right);
        left.top = Math.max(left.top, right.top);
        left.bottom = Math.max(left.bottom, right.bottom);
    }

    private StringIndexOutOfBoundsException emptyError() {
        return null;
    }

    private NoSuchMethodError missingMethod() {
        return null;
    }

    protected Cloneable copy() {
        return null;
    }

    @Override
    public Uri export(OutputDisplayView outputDisplayView) {
        try {
            // Starts at zero, so sides where no drawable has padding add nothing.
            Rect backgroundPadding = new Rect(0, 0, 0, 0);
            LinearGroup linearGroup = outputDisplayView.getFormulaView();
            if (linearGroup == null)
                throw new IncompleteExpressionException("Empty input");
            Context context = outputDisplayView.getContext();
            // The order in this array fixes the index used by getResourceId below: 0 is the main
            // background, 1 the screen background and 2 the screen foreground. -1 marks an
            // attribute the theme does not set.
            TypedArray array = context.getTheme().obtainStyledAttributes(new int[]
                    {R.attr.mainBackground, R.attr.screenBackground, R.attr.screenForeground});
            int mainBackgroundId = array.getResourceId(0, -1);
            int screenBackgroundId = array.getResourceId(1, -1);
            int screenForegroundId = array.getResourceId(2, -1);
            List<Drawable> drawables = new ArrayList<>();
            // Each layer is optional; a missing one is skipped and adds no padding.
            if (mainBackgroundId != -1) {
                Drawable background = ContextCompat.getDrawable(context, mainBackgroundId);
                if (background != null) {
                    drawables.add(background);
                    Rect padding = new Rect();
                    background.getPadding(padding);
                    unionPadding(backgroundPadding, padding);
                }
            }

            if (screenBackgroundId != -1) {
                Drawable background = ContextCompat.getDrawable(context, screenBackgroundId);
                if (background != null) {
                    drawables.add(background);
                    Rect padding = new Rect();
                    background.getPadding(padding);
                    unionPadding(backgroundPadding, padding);
                }
            }
            if (screenForegroundId != -1) {
                Drawable background = ContextCompat.getDrawable(context, screenForegroundId);
                if (background != null) {
                    drawables.add(background);
                    Rect padding = new Rect();
                    background.getPadding(padding);
                    unionPadding(backgroundPadding, padding);
                }
            }
            // Recycled as soon as the three ids are read, since only the ids are needed.
            array.recycle();
            // Width example: drawable padding of 4 and 4, a content width of 200 and view padding
            // of 8 and 8 give 4 + 4 + 200 + 8 + 8 = 224 pixels; the height is summed the same way.
            Bitmap bitmap = Bitmap.createBitmap(
                    backgroundPadding.left + backgroundPadding.right + linearGroup.getContentWidth()
                            + outputDisplayView.getPaddingLeft() + outputDisplayView.getPaddingRight(),
                    backgroundPadding.top + backgroundPadding.bottom + linearGroup.getContentHeight()
                            + outputDisplayView.getPaddingTop() + outputDisplayView.getPaddingBottom(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Drawables are drawn in the order added, each stretched over the whole bitmap, so the
            // main background is at the bottom, the screen foreground above it, and the formula is
            // drawn over all of them.
            for (Drawable drawable : drawables) {
                drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                drawable.draw(canvas);
            }
            // save and restore bracket the translate, so the offset applies only to the formula
            // drawing.
            canvas.save();
            // The offset puts the formula's origin inside both the drawable padding and the view's
            // padding.
            canvas.translate(
                    backgroundPadding.left + outputDisplayView.getPaddingLeft(),
                    backgroundPadding.top + outputDisplayView.getPaddingTop());
            linearGroup.draw(canvas);
            canvas.restore();

            File imgCacheDir = new File(context.getFilesDir(), "images");
            // The file name is fixed, so each export overwrites the previous image.
            File output = new File(imgCacheDir, "tmp.png");
            GraphImageSaver graphImageSaver = new GraphImageSaver();
            boolean ok = graphImageSaver.write(output, bitmap);
            // Recycled before the result is checked, so the bitmap is freed whether write reported
            // success or failure.
            bitmap.recycle();
            if (!ok) throw new IncompleteExpressionException("Can not write to file");
            // The authority is the package name plus .fileprovider, which has to match a
            // FileProvider declared for the app whose paths cover the images folder.
            return FileProvider.getUriForFile(
                    context,
                    context.getPackageName() + ".fileprovider",
                    output);
        } catch (Exception e) {
            // Every exception is wrapped again, including the ones thrown above, so their message
            // carries the prefix twice, as in "Incomplete expression, cause: Incomplete
            // expression, cause: Empty input".
            throw new IncompleteExpressionException(e.getMessage());
        }
    }
}
