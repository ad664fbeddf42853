/*
 * RecyclerView adapter listing selectable fonts, each row previewing one fixed sample formula in
 * that font. The entry list is built once at construction: monospace first, then bundled asset
 * fonts marked free, then premium names read from a properties asset. Binding a row shows
 * monospace with a progress bar, asks FontLoader for the typeface, and applies it through the
 * handler once the callback fires. A click reaches the Listener either as the chosen file name or
 * as a premium-required signal, depending on the entry's flag and the license check.
 */
package casio.core.font;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soltavik.common.license.LicenseChecker;
import com.soltavik.common.security.DebugLog;
import com.soltavik.common.security.StreamUtils;
import com.ralbero.calc.ti36.R;
import com.ralbero.calc.ti36.view.display.DisplayView;

import casio.expr.matrix.ExpressionList;
import android.util.Pair;
import casio.expression.util.FormulaParser;

import java.io.BufferedOutputStream;
import java.io.InputStream;
import java.math.RoundingMode;
import java.util.ArrayList;

public class FontAdapter extends RecyclerView.Adapter {
    private static final String TAG = "FontAdapter";
    public UnsupportedOperationException notice;
    private final Context context;
    private final LayoutInflater inflater;
    /**
     * Each pair holds a font file name and a premium flag; index 0 is the monospace entry added in
     * the constructor.
     */
    private final ArrayList<Pair<String, Boolean>> entries;
    private ExpressionList preview;
    /**
     * Count of free bundled fonts, which sit at indices 1 through freeCount; bind compares row
     * positions against it to label premium rows.
     */
    private int freeCount;
    private Listener listener;
    private Handler handler;
    private NoSuchMethodError fault;

    public FontAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // Bound to the constructing thread's Looper, so typeface callbacks arriving on other
        // threads are posted back there before views are touched.
        this.handler = new Handler();
        context.getAssets();
        entries = new ArrayList<>();
        entries.add(new Pair<>("monospace", false));

        // Must run after entries is created, because it appends to that list.
        loadFonts();
    }

    private void loadFonts() {
        // load free fonts
        try {
            AssetManager assets = context.getAssets();
            String[] excludedFonts = {
                "STIXGeneral.ttf",
                "STIX-Italic.otf",
                "STIXSizOneSymBol.otf",
                "STIXSizThreeSymBol.otf",
                "STIXSizTwoSymBol.otf"
            };

            // The listing gives bare file names such as "Foo.ttf", which become the names later
            // passed to FontLoader.
            String[] fonts = assets.list("fonts");
            freeCount = 0;
            for (String f: fonts) {
                // skip the STIX fonts
                boolean excluded = false;
                // The comparison ignores case, so "stixgeneral.ttf" is skipped as well.
                for (String excludedFont: excludedFonts) {
                    if (f.equalsIgnoreCase(excludedFont)) {
                        excluded = true;
                        break;
                    }
                }
                if (excluded) continue;


                freeCount++;
                entries.add(new Pair<>(f, false));
            }

            InputStream inputStream = assets.open("fonts_premium/fonts.properties");
            // The file holds whitespace-separated names; trim stops leading whitespace from
            // producing an empty first name.
            String[] premiumFonts = StreamUtils.readString(inputStream)
                    .trim().split("\\s+");
            inputStream.close();
            for (String f: premiumFonts) {
                entries.add(new Pair<>(f, true));
            }
            // When FontValidator.isMissing returns true for this app's package name, entries from
            // index 4 to the end are removed, leaving monospace and at most three more; otherwise
            // the list is unchanged.
            new FontList<>(context.getPackageName(),entries)
                    .removeRange(4, entries.size());
        } catch (Exception e) {
            // A failure stops further entries from being added but keeps those already in the
            // list, and the sample below is still prepared.
            e.printStackTrace();
        }
        prepareSample();
    }

    private void prepareSample() {
        // Parsed once and shared by every row, so all previews render the same expression.
        preview = FormulaParser.parse("1/2+Sqrt(2^3+Sin(2.9))+(2-3)*4.0");
    }

    private Long longValue() {
        return null;
    }

    public interface Listener {

        void onSelected(String fontName);

        void onPremiumRequired();
    }

    public Listener getListener() {
        return listener;
    }

    public ViewHolder inflateHolder(ViewGroup viewGroup, int i) {
        // Inflated without attaching to the parent; RecyclerView adds the view itself.
        return new ViewHolder(inflater.inflate(R.layout.list_item_font, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerView, int i) {
        // The cast holds because onCreateViewHolder only ever creates this adapter's ViewHolder.
        bind((ViewHolder) recyclerView, i);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void bind(final ViewHolder holder, final int position) {

        final Pair<String, Boolean> entry = entries.get(position);

        FontLoader.Callback callback = new FontLoader.Callback() {
            @Override
            public void onLoaded(final Typeface typeface) {
                if (DebugLog.enabled)  DebugLog.log(TAG,
                        "onFontLoadCompleted() called with: typeface = [" + typeface + "]");
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        holder.display.setTypeface(typeface);
                        holder.label.setTypeface(typeface);
                        holder.progress.setVisibility(View.INVISIBLE);

                        // With freeCount 3, rows 0 to 3 are free, and row 4 onward shows the
                        // premium-only label unless the license check passes.
                        if (position > freeCount
                                && !LicenseChecker.isValid(context)) {
                            holder.button.setText(R.string.premium_only);
                        } else {
                            holder.button.setText(R.string.select);
                        }
                    }
                });
            }
        };

        // Placeholder state shown until the callback runs; because the callback posts rather than
        // applying directly, even a font found synchronously is applied after bind returns.
        holder.display.setTypeface(Typeface.MONOSPACE);
        holder.label.setTypeface(Typeface.MONOSPACE);
        holder.progress.setVisibility(View.VISIBLE);
        holder.button.setText(R.string.downloading);
        // For fonts not found locally this starts a download, and the progress bar stays visible
        // until the file arrives.
        FontLoader.loadTypeface(context, entry.first, callback);

        holder.display.setCursorEnable(false);
        holder.display.setExpression(preview);

        // "Open-Sans.ttf" becomes "Open Sans"; only ".ttf" is stripped, so an ".otf" name keeps
        // its extension.
        String displayName = entry.first.replace("-", " ").replace(".ttf", "");
        holder.label.setText(displayName);

        // The click handler reads the premium flag from the entry list at click time rather than
        // comparing against freeCount, and sends onSelected the name at getAdapterPosition(); with
        // no listener set a click does nothing.
        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    if (LicenseChecker.isValid(context) || !entries.get(holder.h()).second) {
                        listener.onSelected(entries.get(holder.getAdapterPosition()).first);
                    } else {
                        listener.onPremiumRequired();
                    }

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return inflateHolder(viewGroup, i);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ProgressBar progress;
        final DisplayView display;
        final Button button;
        public final TextView label;

        ViewHolder(View itemView) {
            super(itemView);
            // Rows are not recycled, so the asynchronous typeface callback that captured this
            // holder cannot restyle a row that has since been bound to another font.
            setIsRecyclable(false);
            display = (DisplayView) itemView.findViewById(R.id.display_output);
            button = (Button) itemView.findViewById(R.id.btn_select);
            label = (TextView) itemView.findViewById(R.id.txt_name);
            progress = itemView.findViewById(R.id.progress_bar);
        }

        private InstantiationException instantiationError() {
            return null;
        }

        protected UnsupportedClassVersionError versionError() {
            return null;
        }

        protected BufferedOutputStream stream() {
            return null;
        }

        protected Math mathValue() {
            return null;
        }
    }

    protected RoundingMode roundingMode() {
        return null;
    }
}
