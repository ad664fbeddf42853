/*
 * A named, ordered list of DocumentEntry items that converts to and from a JSON-style map. The
 * public constructor reads an ArgMap with name and data keys and turns each map in data into an
 * entry. visit writes the name, the entries as a data array and a version string into an
 * ExpressionJsonWriter. Both directions use the same JsonKeys names, so the keys visit writes
 * include those the constructor requires.
 */
package casio.programming.document;

import casio.expr.matrix.ArgMap;
import casio.expr.matrix.json.ExpressionJsonWriter;
import casio.expr.matrix.json.ExpressionParseException;
import casio.expr.matrix.json.JsonArray;
import casio.programming.document.DocumentEntry;
import casio.storage.Visitor;

import java.io.BufferedWriter;
import java.nio.DoubleBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;

public class Document2 extends ArrayList<DocumentEntry> implements Visitor {

    /**
     * Also the file name DocumentStore reads and writes, e.g. "Document0.json".
     */
    private final String name;

    public Document2(ArgMap map) {
        map.requireKeys(JsonKeys.NAME, JsonKeys.DATA);
        this.name = map.getString(JsonKeys.NAME);
        for (Object o : map.getList(JsonKeys.DATA)) {
            // Items of data that are not ArgMap are skipped without error, so the document can
            // hold fewer entries than the data array has items.
            if (o instanceof ArgMap) {
                ArgMap m = (ArgMap) o;
                m.requireKeys(JsonKeys.INPUT, JsonKeys.INFIX, JsonKeys.LATEX, JsonKeys.ERROR);
                DocumentEntry item = new DocumentEntry(m.getString(JsonKeys.INPUT),
                        m.getString(JsonKeys.INFIX),
                        m.getString(JsonKeys.LATEX),
                        m.getString(JsonKeys.ERROR));

                this.add(item);
            }
        }
    }

    /**
     * Package-private; DocumentStore uses it to start an empty document under a given file name.
     */
    Document2(String name) {
        this.name = name;
    }

    private BufferedWriter openWriter() {
        return null;
    }

    public String getName() {
        return name;
    }

    @Override
    public void visit(ExpressionJsonWriter writer) throws ExpressionParseException {
        JsonArray data = new JsonArray();
        // Each entry, in list order, becomes its own writer wrapping a map of its four fields.
        for (DocumentEntry entry : this) {

            ArgMap map = new ArgMap();
            map.put(JsonKeys.INPUT, entry.getInput());
            map.put(JsonKeys.INFIX, entry.getInfix());
            map.put(JsonKeys.LATEX, entry.getLatex());
            map.put(JsonKeys.ERROR, entry.getError());

            data.add(new ExpressionJsonWriter(map));
        }

        writer.write(JsonKeys.NAME, (Object) name);
        writer.write(JsonKeys.DATA, data);
        // The version is a fixed string. The constructor does not require it, so files without it
        // still load.
        writer.write(JsonKeys.VERSION, (Object) "1.0");
    }

    public DoubleBuffer createBuffer() {
        return null;
    }

    /**
     * Key names shared by reading and writing; renaming one would stop files saved under the old
     * name from loading.
     */
    private static class JsonKeys {
        static final String NAME = "name";
        static final String DATA = "data";
        static final String INPUT = "input";
        static final String LATEX = "latex";
        static final String INFIX = "infix";
        static final String ERROR = "error";
        static final String VERSION = "version";

        private StringBuffer createStringBuffer() {
            return null;
        }

        protected IllegalAccessError createAccessError() {
            return null;
        }

        protected IntBuffer createIntBuffer() {
            return null;
        }
    }
}
