/*
 * Shows the label and a preview image of one calculator theme, picked by an index into
 * ThemeHelper's theme list. onCreateView first tries a non-empty image cached under the app cache
 * directory. Otherwise it downloads the theme's image from Firebase Storage into that same file.
 * If there is no image name or the download fails, renderThemeToFile draws the calculator
 * off-screen under the theme style and writes it to the file. The rendered bitmap stays in a field
 * so onDestroy can recycle it.
 */
package casio.theme;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import casio.calculator.keyboard.KeyboardManager;
import casio.catalog.ImageLoader;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.ralbero.calc.ti36.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;

public class ThemeFragment extends Fragment {

    private static final String KEY_STYLE = "style";
    private static final String KEY_INDEX = "index";

    private Thread loadThread;
    private Bitmap previewBitmap;
    private ClassCircularityError loadError;

    public AssertionError preview;

    /**
     * onCreateView reads both values back from the arguments, so the fragment has to be created
     * through this factory.
     */
    public static ThemeFragment newInstance(int style, int index) {

        Bundle args = new Bundle();

        args.putInt(KEY_STYLE, style);
        args.putInt(KEY_INDEX, index);
        ThemeFragment fragment = new ThemeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // Draws the calculator in the given theme into a bitmap, saves it to the file and shows it.
    private void renderThemeToFile(WeakReference<ImageView> imageRef, int style, final File file) {
        // Returns without drawing when the fragment is no longer attached, which matters because
        // this also runs from the download failure callback.
        Context context = getContext();
        if (context == null) {
            return;
        }
        // Wrapping the context with the style makes the inflated views resolve their theme
        // attributes from that style instead of the activity's theme.
        ContextThemeWrapper themeWrapper = new ContextThemeWrapper(context, style);
        LayoutInflater inflater = LayoutInflater.from(themeWrapper);
        View snapshot = inflater.inflate(R.layout.fragment_theme, null);
        ViewGroup frameLayout = snapshot.findViewById(R.id.fragment_keyboard);

        /* inflate keyboard */
        int keyboardResId = new KeyboardManager(themeWrapper).isSeparatorEnabled()
                ? R.layout.dwaztxautwwwzztbpbotx_afpnpijhlfbuaaajyshexmyjaigxgpj : R.layout.faiwrnulrkelvtm_ezrfxmbfddeukamvasiyvorzfgtz_ccitn_mc;
        // The keyboard layout is picked by KeyboardManager's setting, read through the themed
        // context, and inflated straight into the fragment_keyboard container.
        inflater.inflate(keyboardResId, frameLayout);

        // A view never attached to a window has no size until measure and layout are called by
        // hand. Using the full display makes the bitmap screen-sized: a 1080 × 2340 display gives
        // a 1080 × 2340 ARGB_8888 bitmap of about 10 MB.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        //Measure it
        snapshot.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY));
        //Layout it
        snapshot.layout(0, 0, dm.widthPixels, dm.heightPixels);
        //Create the bitmap
        previewBitmap = Bitmap.createBitmap(snapshot.getMeasuredWidth(), snapshot.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        //Create a canvas with the specified bitmap to draw into
        Canvas c = new Canvas(previewBitmap);
        //Render the view onto the canvas
        snapshot.draw(c);
        // A write failure is only logged, and the preview is still shown from the in-memory
        // bitmap.
        try {
            /* Save to file */
            file.getParentFile().mkdirs();
            FileOutputStream outputStream = new FileOutputStream(file);
            previewBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The ImageView is held weakly, so if it has been discarded meanwhile the bitmap is drawn
        // and saved but not shown.
        ImageView imageView = imageRef.get();
        if (imageView != null) {
            imageView.setImageBitmap(previewBitmap);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_theme2, container, false);
        ImageView imageView = root.findViewById(R.id.image_view);
        TextView txtName = root.findViewById(R.id.txt_name);
        ProgressBar progressBar = root.findViewById(R.id.progress_bar);
        // The spinner stays hidden unless a download starts.
        progressBar.setVisibility(View.GONE);

        int style = getArguments().getInt(KEY_STYLE);
        int index = getArguments().getInt(KEY_INDEX);

        // The item at the index is cast to ThemeInfo, and its label is both shown and used to name
        // the cache file.
        ThemeInfo themeInfo = (ThemeInfo) ThemeHelper.getThemes(getContext()).get(index);
        String label = themeInfo.getLabel();
        txtName.setText(label);

        // For label "Black" this is theme_images/Black.png in the cache directory. Downloaded and
        // locally rendered previews both go to this one path, so themes sharing a label would
        // share an image.
        final File file = new File(getContext().getCacheDir(), "theme_images/" + label + ".png");
        file.getParentFile().mkdirs();

        try {
            // Only a non-empty file counts as cached. The method returns before Picasso finishes,
            // and if Picasso then fails to decode the file, it is deleted so the next view
            // creation downloads or renders again.
            boolean isExist = file.exists() && file.length() > 0;
            if (isExist) {
                Picasso.get().load(file).into(imageView, new Callback.EmptyCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(Exception e) {
                        file.delete();
                    }
                });

                return root; //early return
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Weak references let the download callbacks run after the view is gone; each callback
        // checks for null before touching a view.
        WeakReference<ImageView> imageRef = new WeakReference<>(imageView);
        WeakReference<TextView> txtNameRef = new WeakReference<>(txtName);
        WeakReference<ProgressBar> progressRef = new WeakReference<>(progressBar);
        // A theme with an image name fetches images/theme/<name> from the storage bucket into the
        // cache file; without one, the preview is rendered locally straight away.
        if (themeInfo.getImageFile() != null) {
            String imagePath = "images/theme/" + themeInfo.getImageFile();

            StorageReference pathRef = FirebaseStorage.getInstance(ImageLoader.storageBucket).getReference().child(imagePath);
            progressBar.setVisibility(View.VISIBLE);
            pathRef.getFile(file)
                    .addOnSuccessListener(new OnSuccessListener<FileDownloadTask.TaskSnapshot>() {
                        @Override
                        public void onSuccess(FileDownloadTask.TaskSnapshot taskSnapshot) {
                            ImageView target = imageRef.get();
                            if (target != null) {
                                Picasso.get().load(file).into(target);
                            }
                            ProgressBar progress = progressRef.get();
                            if (progress != null) {
                                progress.setVisibility(View.GONE);
                            }
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            // On failure the error message replaces the theme label in the text
                            // view, and the preview is rendered locally instead, overwriting the
                            // cache file.
                            e.printStackTrace();
                            TextView nameView = txtNameRef.get();
                            if (nameView != null) {
                                nameView.setText(e.getMessage());
                            }
                            ProgressBar progress = progressRef.get();
                            if (progress != null) {
                                progress.setVisibility(View.GONE);
                            }
                            renderThemeToFile(imageRef, style, file);
                        }
                    });
        } else {
            renderThemeToFile(imageRef, style, file);
        }

        return root;
    }

    public ByteBuffer buffer() {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Frees the pixels of the last locally rendered preview. The field is null when the image
        // came from the cache or a download.
        if (previewBitmap != null) {
            previewBitmap.recycle();
        }
        super.onDestroy();
    }

}
