/*
 * Backs the source or target unit spinner of a UnitConverterFragment with the units of one
 * category. getView shows only the unit's localized name in the closed spinner. getDropDownView
 * fills a fuller row with the name, the decorated symbol, and either a flag image or a selection
 * mark. The mark is set by comparing each row with the fragment's current source or target unit,
 * chosen by the side given at construction, so that unit must be set before the drop-down is
 * shown.
 */
package casio.converter.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbero.calc.ti36.R;

import casio.calculator.model.ObjectWriterHolder;
import casio.units.model.ConversionUnit;
import casio.units.model.UnitCategory;
import casio.units.model.UnitSide;
import casio.unitconverter.util.PreferenceUtils;

/**
 * A custom Adapter that helps populate the two Unit Spinners in the Unit
 * Converter ui with the units of a {@link UnitCategory}.
 */
class UnitSpinnerAdapter extends ArrayAdapter<ConversionUnit> {

	private final Context context;
	private final UnitCategory category;

	private final UnitConverterFragment converter;
	private final UnitSide side;


	UnitSpinnerAdapter(final Context context, final UnitCategory category,
					   final UnitConverterFragment converter, final UnitSide side) {
		// The resource id is not used: getView() and getDropDownView()
		// inflate their own layouts.
		super(context, -1, category.getUnits());

		this.context = context;
		this.category = category;
		this.converter = converter;
		this.side = side;
	}

	private boolean isSourceSide() {
		return UnitSide.SOURCE == side;
	}

	private boolean isTargetSide() {
		return UnitSide.TARGET == side;
	}

	@Override
	public int getCount() {
		// Counts straight from the category's unit list on each call.
		return category.getUnits().size();
	}

	@Override
	public View getDropDownView(final int position, View convertView, final ViewGroup parent) {
		// Recreate, if necessary
		if (null == convertView) {
			// Inflates a row only when no recycled row is offered; a recycled row has every field
			// filled again below.
			final LayoutInflater inflater = LayoutInflater.from(context);
			convertView = inflater.inflate(R.layout.layout_unit_spinner, parent, false);
		}
		final ConversionUnit unit = category.getUnits().get(position);

		final TextView txt_name = convertView.findViewById(R.id.txt_name);
		txt_name.setText(unit.getLocalizedName(context));
		final TextView txt_symbol = convertView.findViewById(R.id.txt_symbol);
		txt_symbol.setText(PreferenceUtils.decorate(category, unit.getLocalizedSymbol(context)));

		final ImageView img_symbol = convertView.findViewById(R.id.img_ic_symbol);
		View img_select = convertView.findViewById(R.id.img_select);
		// Fragments that are ObjectWriterHolder instances get a flag drawable looked up by the
		// name ic_flag_ plus the unit code. getIdentifier returns 0 when no such drawable exists,
		// and the image is then cleared.
		if (this.converter instanceof ObjectWriterHolder) {
			img_select.setVisibility(View.GONE);
			img_symbol.setVisibility(View.VISIBLE);
			final String resName = "ic_flag_" + unit.getCode();
			final int resId = context.getResources().getIdentifier(resName, "drawable", context.getPackageName());
			Drawable drawable = null;
			if (resId != 0) {
				drawable = context.getResources().getDrawable(resId);
			}
			img_symbol.setImageDrawable(drawable);
		} else {
			img_select.setVisibility(View.VISIBLE);
			img_symbol.setVisibility(View.GONE);
		}
		// This step decides the mark's final visibility, whichever branch ran above. The mark is
		// visible only on the row whose code equals the current unit of this adapter's side, and
		// INVISIBLE keeps its space on the other rows. The fragment's unit for this side must be
		// non-null here.
		if ((isSourceSide() && unit.getCode().equals(this.converter.getSourceUnit().getCode())) ||
				isTargetSide() && unit.getCode().equals(this.converter.getTargetUnit().getCode())) {
			img_select.setVisibility(View.VISIBLE);
		} else {
			img_select.setVisibility(View.INVISIBLE);
		}
		return convertView;
	}


	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		if (null == convertView) {
			final LayoutInflater inflater = LayoutInflater.from(context);
			// The closed spinner uses its own simpler layout, which shows just the unit's name.
			convertView = inflater.inflate(R.layout.spinner_item, parent, false);
		}
		final TextView display = convertView.findViewById(R.id.select_unit_spinner);
		display.setText(category.getUnits().get(position).getLocalizedName(context));
		return convertView;
	}
}
