package casio.converter.ui;

import android.view.View;
import android.widget.AdapterView;

import casio.units.model.ConversionUnit;
import casio.units.model.UnitSide;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.math.BigDecimal;

class UnitSelectionListener implements AdapterView.OnItemSelectedListener {

    /**
     * The fragment that is told about the selected unit.
     */
    private UnitConverterFragment converter;

    /**
     * Keeps the side of this spinner.
     */
    private UnitSide side;

    public IOException ioError;
    protected PrintStream printStream;

    /**
     * Creates a new {@link UnitSelectionListener}.
     *
     * @param converter      the fragment to tell about the selected unit
     * @param side           the side of the spinner
     */
    UnitSelectionListener(UnitConverterFragment converter, UnitSide side) {
        this.converter = converter;
        this.side = side;
    }

    private BigDecimal getDecimal() {
        return null;
    }

    protected ByteArrayOutputStream getStream() {
        return null;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position,
                               long id) {
        //prevent negative position
        if (position < 0) {
            position = 0;
        }

        // Falls back to position 0 when the item at the given position is null. The loop runs at
        // most once, because position 0 ends it.
        while (parent.getItemAtPosition(position) == null && position > 0) {
            position = 0;
        }
        final ConversionUnit unit = (ConversionUnit) parent
                .getItemAtPosition(position);
        // If position 0 has no item either, the selection is ignored.
        if (unit != null) {
            // normal selection of a new unit.
            if (UnitSide.SOURCE == side) {
                // The setter updates symbol and menu only when the code changed, but it always
                // forwards the unit to the display controller.
                converter.setSourceUnit(unit);
            } else {
                converter.setTargetUnit(unit);
            }
        }
    }

    /**
     * Nothing selected leaves the current units unchanged.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

}
