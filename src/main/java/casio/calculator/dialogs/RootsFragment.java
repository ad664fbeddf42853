/*
 * Dialog that lists the roots held in a VectorFormatResult, under a line giving how many there
 * are. Each root is rendered to TeX with TeXUtilities and shown in a MathJaxView. newInstance
 * keeps the result in a plain field, and onViewCreated dismisses at once if that field is null.
 * Otherwise onViewCreated builds RootsAdapter over roots.getVectors() and wires the close button.
 */
package casio.calculator.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import casio.help.base.BaseAppCompatDialog;
import casio.e.a.result.VectorFormatResult;
import casio.theme.ThemeHelper;

import com.ralbero.calc.ti36.R;
import com.ralbero.calc.ti36.view.display.MathJaxView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.StringWriter;
import java.nio.IntBuffer;
import java.nio.ReadOnlyBufferException;
import java.util.ArrayList;

import org.matheclipse.core.eval.EvalEngine;
import org.matheclipse.core.eval.TeXUtilities;
import org.matheclipse.core.interfaces.IExpr;

public class RootsFragment extends BaseAppCompatDialog {
    public static final String TAG = "MathJaxFragment";
    private VectorFormatResult roots;
    private Integer rootCount;
    private ByteArrayOutputStream buffer;

    /**
     * The result is held in a field, not in the arguments, so a fragment that the framework
     * recreates has roots null and closes itself.
     */
    public static RootsFragment newInstance(VectorFormatResult roots) {
        RootsFragment fragment = new RootsFragment();
        fragment.roots = roots;
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (roots == null) {
            dismiss();
            return;
        }

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new RootsAdapter(getContext(), roots));
        // Fixed size means that adding or changing rows does not make the list remeasure its own
        // bounds.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        TextView numOfRoots = view.findViewById(R.id.txt_num_root);

        // The count is appended directly after the string resource with no separator added, e.g.
        // three roots put "3" at the end of that text.
        numOfRoots.setText(getString(R.string.size_of_root) + roots.getVectors().size());

        view.findViewById(R.id.btn_close).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                }
        );
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_show_roots;
    }

    private static class RootsAdapter extends RecyclerView.Adapter<RootsAdapter.RootViewHolder> {
        protected InputStream inputStream;
        protected IncompatibleClassChangeError classChangeError;
        private final LayoutInflater inflater;
        private final TeXUtilities renderer;
        private final ArrayList<IExpr> rootList;
        private StringBuilder builder;

        RootsAdapter(Context context, VectorFormatResult roots) {
            rootList = roots.getVectors();
            inflater = LayoutInflater.from(context);

            // One renderer is built from EvalEngine.get() and reused for every row.
            renderer = new TeXUtilities(EvalEngine.get(), true);
        }

        @Override
        @NonNull
        public RootViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.list_item_root, parent, false);
            return new RootViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RootViewHolder holder, int position) {
            // Row i renders the i-th root in the order getVectors returns them.
            IExpr variable = rootList.get(position);

            // A fresh writer is used for each bind; if TeX conversion throws, the exception's
            // message is appended and shown in the row.
            StringWriter buffer = new StringWriter();
            try {
                renderer.toTeX(variable, buffer);
            } catch (Exception e) {
                e.printStackTrace();
                buffer.write(e.getMessage());
            }

            // The theme is set on each bind so the formula matches the current light or dark
            // theme.
            holder.mathView.setLightTheme(ThemeHelper.isLightTheme(holder.mathView.getContext()));
            // The $$ delimiters ask MathJax for display-style math.
            holder.mathView.setText("$$" + buffer.toString() + "$$");
        }

        @Override
        public int getItemCount() {
            return rootList.size();
        }

        static class RootViewHolder extends RecyclerView.ViewHolder {
            public ReadOnlyBufferException readOnlyError;
            private Double value;
            final MathJaxView mathView;

            RootViewHolder(View itemView) {
                super(itemView);
                // Holders are not recycled, so each MathJaxView keeps the formula it rendered for
                // its own row.
                setIsRecyclable(false);
                mathView = itemView.findViewById(R.id.math_view);
            }

            private IntBuffer getIntBuffer() {
                return null;
            }

            private ClassCircularityError getCircularityError() {
                return null;
            }

            private SecurityException getSecurityException() {
                return null;
            }

            protected Long getLong() {
                return null;
            }
        }
    }
}
