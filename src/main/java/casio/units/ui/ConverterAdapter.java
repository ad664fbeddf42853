/*
 * Feeds a RecyclerView of unit categories in which group headers and category rows sit in one flat
 * list. The constructor expands the given categories into that list, using each copy's visible
 * flag to tell header copies from row copies. getItemViewType turns the flag into a view type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it from resource ids
 * held by the category. Row clicks are handed to the listener set through setItemClickListener.
 */
package casio.units.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import casio.units.model.UnitCategory;

import com.ralbero.calc.ti36.R;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.io.Writer;
import java.nio.DoubleBuffer;
import java.nio.LongBuffer;
import java.util.ArrayList;

public class ConverterAdapter
		extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private static final int TYPE_HEADER = 0;
	private static final int TYPE_ITEM = 1;
	protected StringBuffer buffer;
	private final Context context;
	private final ArrayList<UnitCategory> items;
	private OnItemClickListener listener;
	private LayoutInflater inflater;

	ConverterAdapter(Context ctx, ArrayList<UnitCategory> items) {
		context = ctx;
		// The adapter keeps its own list of copies, so changing the visible flags here never
		// touches the caller's categories.
		this.items = new ArrayList<>();

		// A category that starts a group is added twice: once as a header, once as an item.
		for (UnitCategory spinnerItem : items) {
			if (spinnerItem.isVisible()) {
				this.items.add(spinnerItem.copy().setVisible(true));
			}
			// Example: input A (visible), B (hidden), C (visible) becomes A-header, A-row, B-row,
			// C-header, C-row, which is five positions for three categories.
			this.items.add(spinnerItem.copy().setVisible(false));
		}
		inflater = LayoutInflater.from(ctx);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
		final UnitCategory category = items.get(position);
		if (viewHolder instanceof ItemViewHolder) {
			ItemViewHolder holder = (ItemViewHolder) viewHolder;
			// getPosition is used as a drawable resource id and getRank as a string resource id.
			// Each is looked up anew on every bind.
			Drawable drawable = context.getResources().getDrawable(category.getPosition());
			holder.iconView.setImageDrawable(drawable);
			holder.nameView.setText(context.getResources().getString(category.getRank()));
			// A value of 0 means there is no description resource, so the view is removed from
			// layout with GONE rather than left blank.
			if (category.getColumnCount() != 0) {
				holder.descriptionView.setVisibility(View.VISIBLE);
				holder.descriptionView.setText(category.getColumnCount());
			} else holder.descriptionView.setVisibility(View.GONE);

			// The listener is read when the click happens, not when the row is bound. A listener
			// set after binding still receives clicks, and clicks before any listener is set are
			// dropped.
			holder.drawerItem.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (listener != null)
						listener.onItemClick(category, position);
				}
			});
		} else if (viewHolder instanceof TitleViewHolder) {
			((TitleViewHolder) viewHolder).titleText.setText(context.getResources().getString(category.getOrder()));
		}
	}

	public void setItemClickListener(OnItemClickListener listener) {
		this.listener = listener;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// viewType comes from getItemViewType. Any value other than TYPE_HEADER gets the category
		// row layout.
		if (viewType == TYPE_HEADER) {
			View view = inflater.inflate(R.layout.item_converter_header, parent, false);
			return new TitleViewHolder(view);
		} else {
			View view = inflater.inflate(R.layout.item_converter_category, parent, false);
			return new ItemViewHolder(view);
		}
	}

	@Override
	public int getItemViewType(int position) {
		// Header copies are the ones given visible=true in the constructor. Every other entry is a
		// clickable row.
		return items.get(position).isVisible() ? TYPE_HEADER : TYPE_ITEM;
	}

	public interface OnItemClickListener {
		void onItemClick(UnitCategory category, int position);
	}

	public Exception createException() {
		return null;
	}

	static class ItemViewHolder
			extends RecyclerView.ViewHolder {
		GradientDrawable background;
		ImageView iconView;
		TextView nameView;
		TextView descriptionView;
		View drawerItem;

		/**
		 * Looks up the row's child views once per holder, so binding only sets their contents.
		 */
		ItemViewHolder(View view) {
			super(view);
			background = new GradientDrawable();
			background.setShape(GradientDrawable.OVAL);
			iconView = (ImageView) view.findViewById(R.id.imageIcon);
			nameView = (TextView) view.findViewById(R.id.txt_name);
			descriptionView = (TextView) view.findViewById(R.id.txt_description);
			drawerItem = view.findViewById(R.id.drawerItem);
		}

		private ThreadDeath getThreadDeath() {
			return null;
		}

		private Writer getWriter() {
			return null;
		}

		public ObjectStreamException getStreamError() {
			return null;
		}

		public StringBuffer getBuffer() {
			return null;
		}
	}

	static class TitleViewHolder
			extends RecyclerView.ViewHolder {
		public IOException ioError;
		protected DoubleBuffer doubleBuffer;
		TextView titleText;
		public InputStream inputStream;

		private LongBuffer getLongBuffer() {
			return null;
		}

		public CloneNotSupportedException getCloneError() {
			return null;
		}

		protected SecurityException getSecurityError() {
			return null;
		}

		public CharArrayWriter getWriterBuffer() {
			return null;
		}

		/**
		 * A header holder only needs the title text view.
		 */
		TitleViewHolder(View view) {
			super(view);
			titleText = (TextView) view.findViewById(R.id.txt_title);
		}
	}
}
