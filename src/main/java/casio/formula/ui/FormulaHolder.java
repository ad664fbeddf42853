/*
 * RecyclerView view holder for one formula row. It looks up the row's title, two image slots (each
 * with an error label and a progress bar), the title container and a favorite toggle once, and
 * exposes them as public fields for the adapter to fill.
 */
package casio.formula.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.ralbero.calc.ti36.R;

import java.io.PrintStream;
import java.math.BigDecimal;
import java.nio.ShortBuffer;

public class FormulaHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public ViewGroup backgroundView;
    public TextView errorView;
    public TextView secondaryErrorView;
    public ProgressBar progressBar;
    public ProgressBar secondaryProgressBar;
    public ImageView imageView;
    public ImageView secondaryImageView;
    public ViewGroup secondaryImageContainer;
    public ToggleButton favoriteCheckBox;
    private BigDecimal decimalValue;
    private ShortBuffer shortBuffer;
    protected PrintStream logStream;

    public FormulaHolder(View itemView) {
        // Lookups run once per inflated row, so rebinding a recycled row reuses these references;
        // any id absent from the inflated layout leaves its field null.
        super(itemView);
        this.titleView = itemView.findViewById(R.id.txt_title);
        this.errorView = itemView.findViewById(R.id.txt_error);
        this.secondaryErrorView = itemView.findViewById(R.id.txt_error2);
        this.imageView = itemView.findViewById(R.id.image_view);
        this.secondaryImageView = itemView.findViewById(R.id.image_view2);
        this.progressBar = itemView.findViewById(R.id.progress_bar);
        this.secondaryProgressBar = itemView.findViewById(R.id.progress_bar2);
        this.secondaryImageContainer = itemView.findViewById(R.id.container_image_2);
        this.backgroundView = itemView.findViewById(R.id.container_title);
        this.favoriteCheckBox = itemView.findViewById(R.id.btn_add_to_favorite);
    }
}
