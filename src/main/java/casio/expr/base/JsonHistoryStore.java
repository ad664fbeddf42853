/*
 * Stores each history entry as a JSON text file, converting through ArgMap. writeEntry dumps the
 * entry with writeTo and serializes the map with ExpressionJsonWriter, and readEntry parses the
 * text back into a map. When the stored mode key is the unit converter's, the map becomes a
 * UnitConverterHistoryEntry instead of a plain HistoryEntry.
 */
package casio.expr.base;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

import org.apache.commons.io.FileUtils;

import casio.calculator.mode.CalculatorMode;
import casio.calculator.mode.ModeRegistry;
import casio.expr.matrix.ArgMap;
import casio.expr.matrix.json.ExpressionJsonWriter;
import casio.unitconverter.history.UnitConverterHistoryEntry;

public class JsonHistoryStore extends HistoryStore {
    public InputStreamReader reader;
    public InstantiationError error;

    public JsonHistoryStore(Context context, CalculatorMode mode) {
        super(context, mode);
    }

    @Override
    protected HistoryEntry readEntry(File file) throws IOException {
        // readFileToString without a charset uses the platform default encoding, as does
        // writeStringToFile below.
        String json = FileUtils.readFileToString(file);
        ArgMap argMap = new ExpressionJsonWriter(json).parse();
        // A map without a mode key is read as a plain HistoryEntry, which then keeps the COMPUTE
        // default.
        if (argMap.hasKey("mode") && argMap.getString("mode").equals(ModeRegistry.UNIT_CONVERTER.getKey())) {
            return new UnitConverterHistoryEntry(argMap);
        }
        return new HistoryEntry(argMap);
    }

    @Override
    protected boolean writeEntry(File file, HistoryEntry entry) {
        ArgMap mapDump = new ArgMap();
        entry.writeTo(mapDump);
        try {
            // Failures are logged and reported as false instead of being thrown.
            FileUtils.writeStringToFile(file, new ExpressionJsonWriter(mapDump).toString());
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected String getExtension() {
        return ".json";
    }
}
