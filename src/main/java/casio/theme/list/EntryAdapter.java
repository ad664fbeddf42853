/*
 * Feeds a RecyclerView from a list of Item objects, picking a text row or an expression row by
 * each item's viewType. Text rows number the title, show the summary, reveal an action button when
 * the item carries an Intent, and load an image from the app files directory or else from Firebase
 * Storage. Expression rows parse their input and output strings with FormulaParser and show the
 * input at once. An AsyncTask then evaluates the output and writes the formatted result into the
 * row's display.
 */
package casio.theme.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import casio.expr.matrix.ExpressionList;
import casio.misc.TextCodec;
import casio.symbolic.eval.ExpressionEngine;
import casio.evaluator.config.mode.AngleUnit;
import casio.evaluator.config.mode.ComplexMode;
import casio.symbolic.eval.context.EvalContext;
import casio.symbolic.eval.context.OutputType;
import casio.e.a.result.FormatResult;
import casio.expression.util.FormulaParser;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.ralbero.calc.ti36.R;
import com.ralbero.calc.ti36.view.display.OutputDisplayView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class EntryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The bucket name is computed through TextCodec once, at class load, and every image download
     * in this adapter uses it.
     */
    public static final String storageBucket = TextCodec.unwrapText("");
    private final LayoutInflater inflater;
    /**
     * The caller's list is stored, not copied, so changes made to it appear only after the caller
     * notifies the adapter.
     */
    private ArrayList<Item> items;
    private ItemClickListener listener;

    public EntryAdapter(Context context, ArrayList<Item> items) {
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    public interface ItemClickListener {
        void onItemClick(Intent intent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class decides how to bind; onCreateViewHolder makes it match the item's
        // viewType.
        if (holder instanceof TextViewHolder) {
            Item item = items.get(position);
            TextViewHolder textHolder = (TextViewHolder) holder;
            textHolder.bind(position, item);

            // The listener field is read at click time, not at bind time, so setListener may be
            // called after rows are bound.
            if (item.getIntent() != null) {
                textHolder.actionButton.setVisibility(View.VISIBLE);
                textHolder.actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            Intent intent = item.getIntent();
                            listener.onItemClick(intent);
                        }
                    }
                });
            } else {
                // Rows without an Intent hide the button entirely, so it takes no space.
                textHolder.actionButton.setVisibility(View.GONE);
            }
        } else if (holder instanceof ExpressionViewHolder) {
            ((ExpressionViewHolder) holder).bind(position, (ExpressionItem) items.get(position));
        }
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any viewType other than TYPE_ITEM or TYPE_EXPRESSION throws, so items must keep viewType
        // to one of these two values.
        if (viewType == Item.TYPE_ITEM) {
            View itemView = inflater.inflate(R.layout.canceypxrgrghqsgujahnzvxssdtbzerunhbybfwycfynygpadyje, parent, false);
            return new TextViewHolder(itemView);
        } else if (viewType == Item.TYPE_EXPRESSION) {
            View itemView = inflater.inflate(R.layout.bveolsbwsabitcwwsczivuf_vfmsbrxgrfkygddekbdpumbwxeqlw, parent, false);
            return new ExpressionViewHolder(itemView);
        }
        throw new RuntimeException("Type unexpected " + viewType);
    }

    @Override
    public int getItemViewType(int position) {
        // ExpressionItem's constructor switches this public field to TYPE_EXPRESSION; every other
        // Item keeps TYPE_ITEM.
        return items.get(position).viewType;
    }

    static class TextViewHolder extends RecyclerView.ViewHolder {
        final TextView titleView;
        final TextView summaryView;
        final View actionButton;
        final ImageView imageView;

        TextViewHolder(View itemView) {
            super(itemView);
            // Recycling is switched off for text rows, as it is for expression rows.
            setIsRecyclable(false);
            titleView = itemView.findViewById(R.id.txt_title);
            summaryView = itemView.findViewById(R.id.txt_summary);
            actionButton = itemView.findViewById(R.id.btn_action);
            imageView = itemView.findViewById(R.id.image_view);
        }

        /**
         * Clears the previous image first, then prefers a local copy at
         * files/images/premium_features/<name>. Only when that file is missing, or Picasso throws
         * while starting the load, does it download the same path from the bucket into it. An item
         * without an image name leaves the view empty.
         */
        private void loadImage(Item item) {
            imageView.setImageDrawable(null);
            if (item.getImageName() != null) {
                String name = item.getImageName();
                StorageReference storageRef = FirebaseStorage.getInstance(storageBucket)
                        .getReference()
                        .child("images")
                        .child("premium_features")
                        .child(name);

                final File file = new File(imageView.getContext().getFilesDir(), "images/premium_features/" + name);
                if (file.exists()) {
                    try {
                        Picasso.get().load(file).into(imageView);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The parent directory must exist before getFile can write the download into it.
                file.getParentFile().mkdirs();
                storageRef.getFile(file)
                        .addOnCompleteListener(new OnCompleteListener<FileDownloadTask.TaskSnapshot>() {
                            @Override
                            public void onComplete(Task<FileDownloadTask.TaskSnapshot> task) {
                                // The complete listener fires on success and on failure alike, so
                                // it loads only when the file exists; the failure listener deletes
                                // the file.
                                if (file.exists()) {
                                    try {
                                        Picasso.get().load(file).into(imageView);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        })
                        .addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(Exception e) {
                                file.delete();
                            }
                        });
            }
        }

        @SuppressLint("")
        void bind(int position, Item item) {
            // The position is added before the string joins, so position 0 with title "Sine" shows
            // "1. Sine".
            titleView.setText(position + 1 + ". " + item.title);

            // Both branches leave the summary visible; a null summary just shows empty text.
            if (item.getSummary() != null) {
                summaryView.setVisibility(View.VISIBLE);
                summaryView.setText(item.getSummary());
            } else {
                summaryView.setText("");
                summaryView.setVisibility(View.VISIBLE);
            }

            loadImage(item);
        }
    }

    static class ExpressionViewHolder extends RecyclerView.ViewHolder {
        final TextView titleView;
        final OutputDisplayView inputDisplay;
        final OutputDisplayView outputDisplay;

        ExpressionViewHolder(View itemView) {
            super(itemView);
            // Holders of this type are never recycled.
            setIsRecyclable(false);
            titleView = itemView.findViewById(R.id.txt_title);
            inputDisplay = itemView.findViewById(R.id.display_input);
            outputDisplay = itemView.findViewById(R.id.display_output);
        }

        @SuppressLint("")
        void bind(int position, ExpressionItem exItem) {
            /* Set label */
            titleView.setText(position + 1 + ". " + exItem.title);

            // The input is parsed and displayed immediately; only the output waits for the
            // background evaluation.
            ExpressionList input = FormulaParser.parse(exItem.input);
            inputDisplay.setExpression(input);

            // A null or empty output string falls back to the parsed input, so the output display
            // then shows the evaluated input.
            ExpressionList output = (exItem.output != null && !exItem.output.isEmpty())
                    ? FormulaParser.parse(exItem.output) : input;
            // Each bind starts a new task, and the task holds the display only weakly.
            EvaluateTask task = new EvaluateTask(outputDisplay, output);
            task.execute();
        }
    }

    /**
     * Describes one text row. viewType starts as TYPE_ITEM and is public so that subclasses can
     * switch it.
     */
    public static class Item {
        static final int TYPE_ITEM = 1;
        static final int TYPE_EXPRESSION = 2;

        public int viewType = TYPE_ITEM;
        public final String title;
        public final Intent intent;
        private String summary;
        public String imageName;

        /**
         * The shorter constructors chain down with a null summary and intent. Only the
         * four-argument form sets imageName, which otherwise stays null until setImageName is
         * called.
         */
        public Item(String title) {
            this(title, null);
        }

        public Item(String title, Intent intent) {
            this(title, null, intent);
        }

        public Item(String title, String summary, Intent intent) {
            this.title = title;
            this.intent = intent;
            this.summary = summary;
        }

        public Item(String title, String summary, Intent intent, String imageName) {
            this.title = title;
            this.intent = intent;
            this.summary = summary;
            this.imageName = imageName;
        }

        public String getSummary() {
            return summary;
        }

        public void setImageName(String imageName) {
            this.imageName = imageName;
        }

        public Intent getIntent() {
            return intent;
        }

        public String getImageName() {
            return imageName;
        }
    }

    /**
     * Only the title reaches Item, so summary, intent and image name are all null for expression
     * rows.
     */
    public static class ExpressionItem extends Item {
        public final String input;
        public final String output;

        public ExpressionItem(String title, String input, String output) {
            super(title);
            this.input = input;
            this.output = output;
            this.viewType = TYPE_EXPRESSION; //change view type
        }
    }

    /**
     * Evaluates one expression off the main thread and hands the result to the display if it still
     * exists.
     */
    private static class EvaluateTask extends AsyncTask<Void, Void, FormatResult> {

        private final ExpressionList expression;
        private final WeakReference<OutputDisplayView> displayRef;

        EvaluateTask(OutputDisplayView outputDisplay, ExpressionList expression) {
            displayRef = new WeakReference<>(outputDisplay);
            this.expression = expression;
        }

        @Override
        protected FormatResult doInBackground(Void... voids) {
            // EvalContext is one shared instance, and each task overwrites its settings before
            // evaluating. These rows therefore always evaluate symbolically, in radians, in
            // complex mode and exactly, and whatever settings the instance held before are
            // replaced.
            EvalContext evalContext = EvalContext.getInstance();
            evalContext.setOutputType(OutputType.SYMBOLIC);
            evalContext.setAngleMode(AngleUnit.RADIAN);
            evalContext.setComplexMode(ComplexMode.COMPLEX);
            evalContext.setExact(true);
            try {
                return ExpressionEngine.evaluate(expression, EvalContext.getInstance());
            } catch (Throwable e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(FormatResult result) {
            super.onPostExecute(result);
            // The display keeps its previous content when evaluation failed or the view has been
            // collected.
            if (result != null && displayRef.get() != null) {
                displayRef.get().setResult(result.getDefault());
            }
        }
    }
}
