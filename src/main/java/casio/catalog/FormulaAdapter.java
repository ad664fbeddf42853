/*
 * Turns a Message tree into a flat RecyclerView list and binds three row kinds to it. The
 * constructor walks the tree depth-first into items, then hands that list to CatalogFlattener when
 * the license check fails, before any row is shown. getItemViewType picks the kind from each item,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it: formula rows get
 * a random gradient, a subscripted title, images and a favorite checkbox, while ad rows share one
 * cached banner view. Favorite toggles go to the listener from setListener, which is read only
 * when a checkbox changes, so it may be set after construction.
 */
package casio.catalog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soltavik.common.license.LicenseChecker;
import com.ralbero.calc.ti36.R;

import casio.ads.BannerAdsManager;
import casio.formula.data.FavoritesStore;
import casio.message.Advertisement;
import casio.message.Message;
import casio.formula.ui.FormulaHolder;
import casio.formula.ui.TitleHolder;
import casio.formula.ui.TitleOnlyHolder;

import java.io.RandomAccessFile;
import java.math.BigDecimal;
import java.nio.Buffer;
import java.nio.ReadOnlyBufferException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

/**
 * A cute adapter for showing [Message] items in [RecyclerView]
 * Handles three types of items: title only, formula and ad
 */
public class FormulaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder; they are
     * only compared, so they just need to be distinct.
     */
    private static final int TYPE_TITLE_ONLY = 1;
    private static final int TYPE_FORMULA = 2;
    private static final int TYPE_AD = 3;
    public Buffer buffer;
    public Boolean flag;
    public Long longValue;
    /**
     * Flattened rows in pre-order: the root Message first, then each child followed by its own
     * descendants; adapter positions index straight into this list.
     */
    private ArrayList<Message> items = new ArrayList<>();
    @SuppressLint("UseSparseArrays")
    private HashMap<Integer, View> viewCache = new HashMap<>();
    /**
     * Fetched once in the constructor; each row starts with a direction code for
     * GradientPalettes.getOrientation, followed by the colors.
     */
    private int[][] gradientPalettes;
    private Random random;
    private BannerAdsManager host;
    private FavoritesStore selectionProvider;
    private OnFormulaCheckedListener listener;
    private Context context;

    FormulaAdapter(Context context, Message message, BannerAdsManager adsManager, FavoritesStore selectionProvider) {
        this.context = context;
        this.host = adsManager;
        this.selectionProvider = selectionProvider;
        GradientPalettes palettes = new GradientPalettes();
        this.gradientPalettes = palettes.getPalettes();
        // Seeded from the clock, so the color sequence varies between runs; colors are drawn anew
        // on every bind of a formula or ad row, so a recycled row can change color when it scrolls
        // back into view.
        this.random = new Random(System.currentTimeMillis());

        // Add all items
        addItemRecursive(message);
        // Runs after flattening, so anything CatalogFlattener.insertPlaceholders leaves in items
        // counts as a row with its own position and view type.
        if (!LicenseChecker.isValid(this.context)) {
            CatalogFlattener.insertPlaceholders(items);
        }
    }

    /**
     * Makes each '_' a marker that turns only the next character subscript and italic, and drops
     * the underscore itself. For "v_0" the result is "v" followed by a small italic "0", and
     * "a_bc" subscripts only the "b".
     */
    private SpannableStringBuilder formatSubscript(String raw) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        char[] chars = raw.toCharArray();
        boolean startSpan = false;
        for (char c : chars) {
            // Tested before startSpan, so "x__2" still subscripts only the 2, and a trailing
            // underscore adds nothing.
            if (c == '_') {
                startSpan = true;
            } else if (startSpan) {
                SpannableString spannableString = new SpannableString(String.valueOf(c));
                startSpan = false;
                // Both flags are exclusive at the ends, so characters appended to the builder
                // afterwards do not pick up the subscript or italic style.
                spannableString.setSpan(new SubscriptSpan(), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new StyleSpan(Typeface.ITALIC), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(spannableString);
            } else {
                builder.append(c);
            }
        }
        return builder;
    }

    private Message getItem(int position) {
        return items.get(position);
    }

    /**
     * Picks a random palette row, builds a GradientDrawable whose direction comes from palette[0],
     * and sets every given TextView to white on a dark palette and black on a light one so the
     * text stays readable.
     */
    private void applyRandomGradient(View targetView, TextView... textViewsToColor) {
        int[] palette = gradientPalettes[random.nextInt(gradientPalettes.length)];
        GradientDrawable.Orientation orientation = GradientPalettes.getOrientation(palette[0]);
        // The colors are everything after the direction code: a row {90, c1, c2} yields colors
        // {c1, c2} and, through getOrientation, LEFT_RIGHT.
        int[] colors = new int[palette.length - 1];
        System.arraycopy(palette, 1, colors, 0, colors.length);
        targetView.setBackgroundDrawable(new GradientDrawable(orientation, colors));
        int textColor = GradientPalettes.isDark(colors) ?
                Color.WHITE : Color.BLACK;
        for (TextView textView : textViewsToColor)
            textView.setTextColor(textColor);
    }

    /**
     * Pre-order recursion adds a parent before its children, so every item sits above its
     * descendants in the list; recursion depth equals the tree depth.
     */
    private void addItemRecursive(Message item) {
        items.add(item);
        for (Message child : item.getChildren())
            addItemRecursive(child);
    }

    private RandomAccessFile getRandomAccessFile() {
        return null;
    }

    protected ReadOnlyBufferException getReadOnlyBufferException() {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Message item = getItem(position);
        if (holder instanceof FormulaHolder) {
            FormulaHolder viewHolder = (FormulaHolder) holder;
            applyRandomGradient(viewHolder.backgroundView, viewHolder.titleView, viewHolder.favoriteCheckBox);
            viewHolder.titleView.setText(formatSubscript(item.getText(context)));

            // Image failures are caught and logged, so the row still gets its checkbox bound
            // below.
            try {
                new ImageLoader(context).bindImages(viewHolder, item);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Without a FavoritesStore the checkbox is hidden entirely, so favorites appear only
            // when the constructor received a store.
            if (selectionProvider != null) {
                viewHolder.favoriteCheckBox.setVisibility(View.VISIBLE);
                // Detaching the old listener first keeps setChecked from firing the handler left
                // by the item this recycled holder showed before, which would report a toggle the
                // user never made.
                viewHolder.favoriteCheckBox.setOnCheckedChangeListener(null);
                viewHolder.favoriteCheckBox.setChecked(selectionProvider.isFavorite(item));
                viewHolder.favoriteCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Grows the checkbox from 70% to full size around its center with a bounce
                        // over the platform's long animation time, on each change made after
                        // binding.
                        Animation animation = new ScaleAnimation(0.7f, 1.0f, 0.7f,
                                1.0f,
                                Animation.RELATIVE_TO_SELF, 0.5f,
                                Animation.RELATIVE_TO_SELF, 0.5f);
                        animation.setDuration(context.getResources().getInteger(
                                android.R.integer.config_longAnimTime));
                        animation.setInterpolator(new BounceInterpolator());
                        buttonView.startAnimation(animation);
                        // Nothing in this handler writes to selectionProvider; the toggle reaches
                        // only the listener, and with none set the change is just animated.
                        if (listener != null) {
                            listener.onToggle(item, isChecked);
                        }
                    }
                });
            } else {
                viewHolder.favoriteCheckBox.setVisibility(View.GONE);
            }
        } else if (holder instanceof TitleOnlyHolder) {
            TitleOnlyHolder titleHolder = (TitleOnlyHolder) holder;
            try {
                // An exception from getFirstId or setText is logged and the title keeps whatever
                // the holder showed, which for a recycled holder can be an earlier item's text.
                titleHolder.titleView.setText(getItem(position).getFirstId());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (holder instanceof TitleHolder) {
            TitleHolder groupHolder = (TitleHolder) holder;
            applyRandomGradient(groupHolder.titleView, groupHolder.titleView);
            groupHolder.titleView.setText(item.getText(context));

            // One banner view serves every ad row. A View can have only one parent, so it is
            // removed from whatever container holds it before being added here, which moves the
            // banner to the row just bound.
            View cachedView = viewCache.get(0);
            if (cachedView != null) {
                groupHolder.adContainer.removeAllViews();
                if (cachedView.getParent() != null)
                    ((ViewGroup) cachedView.getParent()).removeView(cachedView);
            } else {
                // Without an ads manager the row shows only its title; nothing is cached, so each
                // later ad-row bind reaches this check again.
                if (host == null)
                    return;
                cachedView = host.createFormulaBannerView();
                host.showBanner(cachedView);
                viewCache.put(0, cachedView);
                groupHolder.adContainer.removeAllViews();
            }
            groupHolder.adContainer.addView(cachedView);
        }
    }

    public void setListener(OnFormulaCheckedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_FORMULA: {
                View view = layoutInflater.inflate(R.layout.item_formula, parent,
                        false);
                return new FormulaHolder(view);
            }
            case TYPE_AD: {
                View view = layoutInflater.inflate(R.layout.item_formula_ad, parent,
                        false);
                return new TitleHolder(view);
            }
            // Default shares this case, so any unknown view type gets the title-only layout.
            default:
            case TYPE_TITLE_ONLY: {
                View view = layoutInflater.inflate(R.layout.item_formula_title, parent,
                        false);
                return new TitleOnlyHolder(view);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        Message item = getItem(position);
        // Tested first, so an Advertisement becomes an ad row whatever its strings hold; other
        // items are formula rows only when getStrings is non-empty.
        if (item instanceof Advertisement)
            return TYPE_AD;

        if (item.getStrings().isEmpty()) {
            return TYPE_TITLE_ONLY;
        } else {
            return TYPE_FORMULA;
        }
    }

    protected BigDecimal getDecimal() {
        return null;
    }

    public interface OnFormulaCheckedListener {
        void onToggle(Message item, boolean isChecked);
    }
}
