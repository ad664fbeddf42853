/*
 * Shows a dialog that lists function names that have a help page under help/functions/ in the app
 * assets, sorted by name. Tapping a name turns it into a command token, passes it to the caller's
 * callback and closes the dialog. Long-pressing a name loads that XML page through ResultView and
 * flips the ViewFlipper from the list (child 0) to the page (child 1); a back button flips back to
 * the list. newInstance must supply the names and the callback before the dialog is shown, because
 * onViewCreated reads both.
 */
package casio.help;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import casio.e.a.result.SerializedCommand;
import casio.symbolic.eval.task.TaskBase;
import casio.expr.token.command.CommandFactory;
import casio.token.Token;
import casio.expr.matrix.ExpressionList;
import casio.help.base.BaseDialogFragment;
import casio.h.text.ResultView;

import com.soltavik.common.security.DpUtils;
import com.soltavik.common.security.StreamUtils;
import com.ralbero.calc.ti36.R;

import java.io.ByteArrayInputStream;
import java.io.CharArrayReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FunctionsDialog extends BaseDialogFragment {
    protected Integer pendingValue;
    public ByteArrayInputStream byteStream;
    public VerifyError verifyError;
    private TaskBase.CalcResultCallback listener;
    /**
     * Names the caller passed to newInstance. onViewCreated sorts this same list in place, so the
     * caller's list ends up in the new order too.
     */
    private List<String> documentNames;
    private RecyclerView recyclerView;
    private ViewGroup contentContainer;
    private ViewFlipper viewFlipper;
    private View backButton;

    /**
     * Stores both arguments straight in fields rather than in the fragment's arguments Bundle. An
     * instance the system recreates therefore comes back with documentNames null, and
     * onViewCreated dismisses it.
     */
    public static FunctionsDialog newInstance(List<String> documentNames,
                                              TaskBase.CalcResultCallback listener) {
        FunctionsDialog dialog = new FunctionsDialog();
        dialog.documentNames = documentNames;
        dialog.listener = listener;
        return dialog;
    }

    /**
     * Reached by long-press with a full asset path such as help/functions/Sin.xml. A missing asset
     * only shows a toast and leaves the list in view. Otherwise the page is flipped in first, then
     * the text is read, laid out by ResultView and swapped into the container.
     */
    private void showDocument(String filename) {
        if (!assetExists(getContext(), filename)) {
            DpUtils.showToast(getContext(), R.string.message_not_found_document, Toast.LENGTH_LONG);
            return;
        }
        // The flip happens before loading. If reading or layout throws, the page stays visible
        // with whatever the container held before, because removeAllViews has not run yet.
        viewFlipper.setDisplayedChild(1);
        try {
            InputStream inputStream = getContext().getAssets().open(filename);
            String data = StreamUtils.readString(inputStream);
            ResultView resultView = new ResultView(getContext());
            LinearLayout reparse = resultView.createLayout(data);
            // Clears the previous document so the container holds one layout at a time.
            contentContainer.removeAllViews();
            contentContainer.addView(reparse, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // Scrolls back to the top; without this a second document would open at the first
            // one's scroll offset.
            contentContainer.scrollTo(0, 0);
        } catch (Exception e) {
            // Failures are only logged and no message reaches the user.
            e.printStackTrace();
        }
    }

    /**
     * Probes by opening and then closing the asset, so any IOException, not-found included, counts
     * as absent. It is static so the adapter can call it too.
     */
    private static boolean assetExists(Context context, String file) {
        try {
            context.getAssets().open(file).close();
        } catch (IOException e) {
            return false;
        }
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_functions;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Null when newInstance was bypassed or the fragment was recreated. Dismissing here avoids
        // a crash in the sort below.
        if (documentNames == null) {
            dismissAllowingStateLoss();
            return;
        }
        // Case-sensitive order by String.compareTo, so upper-case initials sort before lower-case
        // ones; for example, Sin comes before abs. A null element would throw here.
        Collections.sort(documentNames, new Comparator<String>() {
            @Override
            public int compare(String s, String t1) {
                return s.compareTo(t1);
            }
        });
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter drops names that have no help file and keeps the sorted order.
        FunctionListAdapter adapter = new FunctionListAdapter(getContext(), documentNames);
        recyclerView.setAdapter(adapter);
        adapter.setListener(new FunctionListAdapter.OnFunctionActionListener() {
            @Override
            public void onFunctionClick(String name) {
                // The dialog closes after a tap even when no callback is set.
                if (listener != null) {
                    // Wraps the single token for the tapped name in an ExpressionList inside a
                    // SerializedCommand, the form the success callback takes.
                    listener.onSuccess(new SerializedCommand(new ExpressionList(
                            new Token[]{CommandFactory.createToken(name)})));
                }
                dismiss();
            }

            @Override
            public void onFunctionLongClick(String path) {
                showDocument(path);
            }
        });
        TextView title = view.findViewById(R.id.txt_title);
        title.setText(R.string.title_dialog_functions);
        view.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // These views are looked up after the adapter is attached. That works because their only
        // users, the click handlers, can run only after this method returns.
        contentContainer = view.findViewById(R.id.scroll_view);
        backButton = view.findViewById(R.id.btn_back);
        viewFlipper = view.findViewById(R.id.view_flipper);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Child 0 is the list. The document view stays loaded until the next showDocument
                // replaces it.
                viewFlipper.setDisplayedChild(0);
            }
        });
    }

    public OutputStream openOutputStream() {
        return null;
    }

    protected FileReader openReader() {
        return null;
    }

    /**
     * Lists only names whose help asset exists and shows each with spaces inserted into its camel
     * case. It reports taps by name and long-presses by asset path to a single listener.
     */
    public static class FunctionListAdapter extends RecyclerView.Adapter {
        /**
         * Shared prefix for filtering and for the paths passed on long-press; each file is
         * HELP_DIR + name + ".xml".
         */
        private static final String HELP_DIR = "help/functions/";
        protected Void voidValue;
        private final List<String> names;
        private final Context context;
        private final LayoutInflater inflater;
        private OnFunctionActionListener itemListener;
        private FileReader fileReader;

        FunctionListAdapter(Context context, List<String> names) {
            this.context = context;
            // Filtered once at construction into a new list, so names added to the source list
            // later are not shown.
            this.names = filterAvailable(names);
            inflater = LayoutInflater.from(this.context);
        }

        /**
         * Keeps the input order. For the name Sin it probes help/functions/Sin.xml, so every name
         * costs one asset open.
         */
        private List<String> filterAvailable(List<String> names) {
            List<String> result = new ArrayList<>();
            for (String name : names) {
                String file = HELP_DIR + name + ".xml";
                if (FunctionsDialog.assetExists(context, file)) {
                    result.add(name);
                }
            }
            return result;
        }

        public ItemViewHolder inflateItem(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.list_item_function, parent, false);
            return new ItemViewHolder(view);
        }

        public void bindItem(ItemViewHolder holder, int position) {
            final String name = names.get(position);
            final String path = HELP_DIR + name + ".xml";

            // Insert a space before each inner capital that starts a lower-case word
            StringBuilder b = new StringBuilder();
            // Trace for HTMLParser: H, T, M and L are each followed by a capital, and P at index 4
            // is followed by a, so the text becomes HTML Parser. Index 0 never gets a space, and
            // an all-capital name such as GCD stays unchanged.
            for (int i = 0; i < name.length(); i++) {
                if (Character.isUpperCase(name.charAt(i))
                        && i + 1 < name.length()
                        && Character.isLowerCase(name.charAt(i + 1))
                        && i != 0) {
                    b.append(" ");
                }
                b.append(name.charAt(i));
            }
            holder.nameView.setText(b);

            // Names were already filtered, so this re-check matters only if the asset disappears
            // after construction. The missing branch disables the row and sets the name's pressed
            // state.
            if (!assetExists(context, path)) {
                holder.itemView.setEnabled(false);
                holder.itemView.setClickable(false);
                holder.nameView.setPressed(true);
            } else {
                holder.itemView.setEnabled(true);
                holder.itemView.setClickable(true);
                holder.nameView.setPressed(false);
                // The listeners go on nameView, not itemView, so only touches on the text react.
                holder.nameView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemListener != null) {
                            itemListener.onFunctionClick(name);
                        }
                    }
                });
                holder.nameView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        if (itemListener != null) {
                            itemListener.onFunctionLongClick(path);
                        }
                        // Returning true consumes the long press, so the click listener does not
                        // fire as well.
                        return true;
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return names.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return inflateItem(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever creates an ItemViewHolder.
            bindItem((ItemViewHolder) holder, position);
        }

        public void setListener(OnFunctionActionListener listener) {
            this.itemListener = listener;
        }

        /**
         * onFunctionLongClick's parameter actually carries the asset path, despite its name.
         */
        public interface OnFunctionActionListener {
            void onFunctionClick(String name);

            void onFunctionLongClick(String name);
        }

        static class ItemViewHolder extends RecyclerView.ViewHolder {
            protected Throwable error;
            final TextView nameView;

            public ItemViewHolder(View itemView) {
                super(itemView);
                nameView = itemView.findViewById(R.id.txt_name);
            }

            protected CharArrayReader createReader() {
                return null;
            }

            public Long getLongValue() {
                return null;
            }
        }
    }
}
