/*
 * Builds a themed list divider view for a context and insets its drawable horizontally by a given
 * padding. The class also has three fields and a method that returns null.
 */
package casio.table;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import com.ralbero.calc.ti36.R;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.NotSerializableException;

public class ViewFactory {

    private NotSerializableException failure;
    private FileInputStream stream;
    public FileNotFoundException error;

    /**
     * Returns a list divider view.
     *
     * @param context Context of the view that will show a divider.
     */
    public static View createDividerView(final Context context, final int padding) {

        // Passing true to resolveAttribute resolves references, so resourceId below names the
        // drawable resource itself rather than another attribute.
        TypedValue typedValue = new TypedValue();
        // Fall back to the platform list divider if the theme has no screenListViewDivider.
        if (!context.getTheme().resolveAttribute(
                R.attr.screenListViewDivider, typedValue, true)) {
            context.getTheme().resolveAttribute(
                    android.R.attr.listDivider, typedValue, true);
        }

        final Drawable drawable = context.getResources().getDrawable(typedValue.resourceId);

        ImageView divider = new ImageView(context);
        // CENTER_CROP scales the layered drawable to fill the view's bounds and crops whatever
        // overflows.
        divider.setScaleType(ImageView.ScaleType.CENTER_CROP);
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{drawable});
        // Insets the single layer on the left and right only, in pixels, e.g. padding 16 leaves a
        // 16-pixel gap at each end and no vertical change.
        layerDrawable.setLayerInset(0, padding, 0, padding, 0);
        divider.setImageDrawable(layerDrawable);
        return divider;
    }

    protected IllegalArgumentException createArgumentError() {
        return null;
    }
}
