/*
 * Loads chemistry data from JSON, either a list of Element2 objects from the top-level "atomic"
 * object or a list of Equation objects from "equations". Each File overload opens a stream,
 * delegates to its InputStream overload and always closes the stream. Each InputStream overload
 * reads the whole stream into a string, parses it and hands the named object to the matching parse
 * method. The parse method builds one model object per key. The remaining members return null or
 * are plain fields that no shown method reads.
 */
package casio.chemistry.model;

import casio.expr.matrix.json.ExpressionJsonWriter;
import casio.expr.matrix.json.ExpressionParseException;

import com.soltavik.common.security.StreamUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * @see Equation
 * @see Element2
 */
public class ChemistryDataLoader {

    /**
     * Builds one Element2 per key, in the order json.keys() yields them, and drops the keys
     * themselves. An empty object gives an empty list.
     */
    public static ArrayList<Element2> parseAtomics(ExpressionJsonWriter json) throws ExpressionParseException {
        ArrayList<Element2> elements = new ArrayList<>();
        Iterator<String> iterator = json.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            ExpressionJsonWriter jsonElement = json.getJSONObject(key);
            Element2 element = new Element2(jsonElement);
            elements.add(element);
        }
        return elements;
    }

    /**
     * The finally block releases the file even when reading or parsing throws; the exception still
     * reaches the caller.
     */
    public static ArrayList<Element2> loadAtomics(File file)
            throws ExpressionParseException, IOException {
        FileInputStream fileInputStream = new FileInputStream(file);
        ArrayList<Element2> elements;
        try {
            elements = loadAtomics(fileInputStream);
        } finally {
            fileInputStream.close();
        }
        return elements;
    }

    /**
     * Leaves the stream open, so the caller owns it. The whole content is held in memory as one
     * string before parsing starts.
     */
    public static ArrayList<Element2> loadAtomics(InputStream file)
            throws ExpressionParseException, IOException {
        String jsonString = StreamUtils.readAll(file);
        ExpressionJsonWriter jsonTokener = new ExpressionJsonWriter(jsonString);
        ExpressionJsonWriter jsonObject = jsonTokener.getJSONObject("atomic");
        return parseAtomics(jsonObject);
    }

    /**
     * Builds one Equation per key, in key iteration order, ignoring the key text. The Equation
     * constructor reads "languages", "equation" and "id" from each value.
     */
    public static ArrayList<Equation> parseEquations(ExpressionJsonWriter json) throws ExpressionParseException {
        ArrayList<Equation> arrayList = new ArrayList<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            ExpressionJsonWriter jsonObject = json.getJSONObject(key);
            Equation equation = new Equation(jsonObject);
            arrayList.add(equation);
        }
        return arrayList;
    }

    /**
     * Closes the stream in finally, so a parse failure does not leak the file handle.
     */
    public static ArrayList<Equation> loadEquations(File file)
            throws ExpressionParseException, IOException {
        FileInputStream fileInputStream = new FileInputStream(file);
        ArrayList<Equation> reactions;
        try {
            reactions = loadEquations(fileInputStream);
        } finally {
            fileInputStream.close();
        }
        return reactions;
    }

    /**
     * Expects the data under a top-level "equations" key, unlike the "atomic" key used for
     * elements.
     */
    public static ArrayList<Equation> loadEquations(InputStream file)
            throws ExpressionParseException, IOException {
        String jsonString = StreamUtils.readAll(file);
        ExpressionJsonWriter jsonTokener = new ExpressionJsonWriter(jsonString);
        ExpressionJsonWriter jsonObject = jsonTokener.getJSONObject("equations");
        return parseEquations(jsonObject);
    }

    private NoClassDefFoundError createClassDefError() {
        return null;
    }

    public UnsatisfiedLinkError createLinkError() {
        return null;
    }

    public TypeNotPresentException createTypeError() {
        return null;
    }

    protected BigInteger createBigInteger() {
        return null;
    }

    public ArrayIndexOutOfBoundsException indexError;
    public ClassLoader classLoader;
    public Cloneable cloneable;
    public IntBuffer intBuffer;
}
