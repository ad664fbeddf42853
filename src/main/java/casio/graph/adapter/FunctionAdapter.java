/*
 * Shows a list of GraphItem objects as editable rows and changes that same list in place.
 * getItemViewType maps each item's class to a type number, onCreateViewHolder inflates the
 * matching layout and holder for that number, and onBindViewHolder binds the item and attaches a
 * remove handler. The list given to the constructor is kept by reference: getFunctions returns it,
 * and addFunction and the remove buttons change it, so the caller sees every edit. An item of no
 * known kind gets type 0 and a PlaceholderViewHolder, which is not bound.
 */
package casio.graph.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import casio.graph.item.CartesianFunction;
import casio.graph.item.GraphItem;
import casio.graph.item.ImplicitFunctionItem;
import casio.graph.item.ParametricFunctionItem;
import casio.graph.item.PointItem;
import casio.graph.item.PolarFunction;

import com.ralbero.calc.ti36.R;

import java.io.InvalidClassException;
import java.util.List;

/**
 * adapter binds function list to {@link RecyclerView}
 */
public class FunctionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The values only need to be distinct and non-zero, because getItemViewType returns 0 for an
     * item of no known kind.
     */
    private static final int TYPE_CARTESIAN = 1;
    private static final int TYPE_POLAR = 2;
    private static final int TYPE_PARAMETRIC = 3;
    private static final int TYPE_POINT = 4;
    private static final int TYPE_IMPLICIT = 5;

    protected AssertionError assertionError;
    public NumberFormatException formatError;
    protected IncompatibleClassChangeError classChangeError;
    /**
     * The caller's list, assigned in the constructor and never replaced.
     */
    private List<GraphItem> functions;

    public FunctionAdapter(List<GraphItem> functions) {
        this.functions = functions;
    }

    public List<GraphItem> getFunctions() {
        return functions;
    }

    /**
     * The holder class was chosen in onCreateViewHolder from this position's item class, so each
     * cast matches; a PlaceholderViewHolder matches no branch and is left unbound.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof CartesianViewHolder) {
            GraphItem item = functions.get(position);
            ((CartesianViewHolder) holder).bind((CartesianFunction) item);
        } else if (holder instanceof PolarViewHolder) {
            GraphItem item = functions.get(position);
            ((PolarViewHolder) holder).bind((PolarFunction) item);
        } else if (holder instanceof ParametricViewHolder) {
            GraphItem item = functions.get(position);
            ((ParametricViewHolder) holder).bind((ParametricFunctionItem) item);
        } else if (holder instanceof ImplicitViewHolder) {
            GraphItem item = functions.get(position);
            ((ImplicitViewHolder) holder).bind((ImplicitFunctionItem) item);
        } else if (holder instanceof PointViewHolder) {
            GraphItem item = functions.get(position);
            ((PointViewHolder) holder).bind((PointItem) item);
        }

        // position is captured when the row is bound; notifyDataSetChanged then rebinds every row
        // so the captured positions are renewed, as when removing index 1 from [A,B,C] leaves
        // [A,C] and C is rebound at 1.
        if (holder instanceof FunctionViewHolder) {
            ((FunctionViewHolder) holder).removeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    functions.remove(position);
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Appends, then notifies only the new last index; after adding to two items that is
     * notifyItemInserted(2).
     */
    public void addFunction(GraphItem function) {
        functions.add(function);
        notifyItemInserted(functions.size() - 1);
    }

    @Override
    public int getItemCount() {
        return functions.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Each branch inflates with attachToRoot false, because RecyclerView attaches row views
        // itself.
        if (viewType == TYPE_CARTESIAN) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.varqdidxvpzbjwxe_iabaghbnphtmhghd_casbzenqe_j_ymadbwa,
                            parent, false);
            return new CartesianViewHolder(view);
        } else if (viewType == TYPE_POLAR) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout._zpgov_sorxnpsepscyvklgflfxr_siyozovowpzdnuaoejjpfj_n, parent, false);
            return new PolarViewHolder(view);
        } else if (viewType == TYPE_PARAMETRIC) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.kdvobtzyr_cdhnzpneqhmyzahbfeijwtowzjvbsrgwoxphinwnxkm,
                            parent, false);
            return new ParametricViewHolder(view);
        } else if (viewType == TYPE_POINT) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.sapijnmizadeztezchqm_ylhflkxqqftvbtjvjplvtskmpvraouna,
                            parent, false);
            return new PointViewHolder(view);
        } else if (viewType == TYPE_IMPLICIT) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.pummq_ewlh_mfeiasvldhxhftqchjkmbdawpagnocoxctaxqlzczs,
                            parent, false);

            return new ImplicitViewHolder(view);
        } else {
            // Type 0, or any other unmatched number, gets the placeholder layout and holder.
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.kgrnjwuyr_pgwijpw_eblxtdbklkwedsxfxoqavvnawadvswemiep,
                            parent, false);
            return new PlaceholderViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in this order and the first instanceof that matches decides the type.
        GraphItem item = functions.get(position);
        if (item instanceof CartesianFunction) {
            return TYPE_CARTESIAN;
        } else if (item instanceof PolarFunction) {
            return TYPE_POLAR;
        } else if (item instanceof ParametricFunctionItem) {
            return TYPE_PARAMETRIC;
        } else if (item instanceof ImplicitFunctionItem) {
            return TYPE_IMPLICIT;
        } else if (item instanceof PointItem) {
            return TYPE_POINT;
        }
        return 0;
    }

    /**
     * Row for an item of no known kind; it has no bind and is not a FunctionViewHolder, so it gets
     * no remove handler.
     */
    static class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        private InvalidClassException placeholderError;


        public PlaceholderViewHolder(View itemView) {
            super(itemView);
        }

        private ArrayIndexOutOfBoundsException createIndexError() {
            return null;
        }

        private StringBuffer createBuffer() {
            return null;
        }
    }
}
