/*
 * Answers whether a name is a known head function or matrix function, ignoring case. Two static
 * maps are filled once when the class loads, each keyed by the lowercased name with its usual
 * spelling as the value. Both lookup methods lowercase the query the same way and test for a
 * non-null entry, so the maps must be filled before any lookup, which class initialization
 * guarantees. The two instance methods each return null.
 */
package casio.calc.functions;

import java.io.BufferedInputStream;
import java.util.HashMap;
import java.util.Locale;

/**
 * Lookup tables of known function names,
 * matched case-insensitively.
 */
public class FunctionNames {
    /**
     * Five entries, with keys lowercased under Locale.US so the result does not change with the
     * default locale, as it would for the Turkish dotless i.
     */
    private static final HashMap<String,String>
            headFunctions = new HashMap<>();

    static {
        // Head functions
        headFunctions.put("Diagonal".toLowerCase(Locale.US), "Diagonal");
        headFunctions.put("Eigenvalues".toLowerCase(Locale.US), "Eigenvalues");
        headFunctions.put("Cross".toLowerCase(Locale.US), "Cross");
        headFunctions.put("Projection".toLowerCase(Locale.US), "Projection");
        headFunctions.put("UnitVector".toLowerCase(Locale.US), "UnitVector");
    }

    /**
     * Twenty-four entries; close names stay apart, so "DiagonalMatrix" and "Eigenvectors" are here
     * while "Diagonal" and "Eigenvalues" are head functions.
     */
    private static final HashMap<String,String> matrixFunctions;

    static {
        matrixFunctions = new HashMap<>();
        // Matrix functions
        matrixFunctions.put("Array".toLowerCase(Locale.US), "Array");
        matrixFunctions.put("CholeskyDecomposition".toLowerCase(Locale.US), "CholeskyDecomposition");
        matrixFunctions.put("ConjugateTranspose".toLowerCase(Locale.US), "ConjugateTranspose");
        matrixFunctions.put("DesignMatrix".toLowerCase(Locale.US), "DesignMatrix");
        matrixFunctions.put("DiagonalMatrix".toLowerCase(Locale.US), "DiagonalMatrix");
        matrixFunctions.put("Eigenvectors".toLowerCase(Locale.US), "Eigenvectors");
        matrixFunctions.put("Dot".toLowerCase(Locale.US), "Dot");
        matrixFunctions.put("FourierMatrix".toLowerCase(Locale.US), "FourierMatrix");
        matrixFunctions.put("HilbertMatrix".toLowerCase(Locale.US), "HilbertMatrix");
        matrixFunctions.put("IdentityMatrix".toLowerCase(Locale.US), "IdentityMatrix");
        matrixFunctions.put("Inverse".toLowerCase(Locale.US), "Inverse");
        matrixFunctions.put("JacobiMatrix".toLowerCase(Locale.US), "JacobiMatrix");
        matrixFunctions.put("LowerTriangularize".toLowerCase(Locale.US), "LowerTriangularize");
        matrixFunctions.put("LUDecomposition".toLowerCase(Locale.US), "LUDecomposition");
        matrixFunctions.put("MatrixPower".toLowerCase(Locale.US), "MatrixPower");
        matrixFunctions.put("NullSpace".toLowerCase(Locale.US), "NullSpace");
        matrixFunctions.put("PseudoInverse".toLowerCase(Locale.US), "PseudoInverse");
        matrixFunctions.put("QRDecomposition".toLowerCase(Locale.US), "QRDecomposition");
        matrixFunctions.put("RowReduce".toLowerCase(Locale.US), "RowReduce");
        matrixFunctions.put("SingularValueDecomposition".toLowerCase(Locale.US), "SingularValueDecomposition");
        matrixFunctions.put("ToeplitzMatrix".toLowerCase(Locale.US), "ToeplitzMatrix");
        matrixFunctions.put("Transpose".toLowerCase(Locale.US), "Transpose");
        matrixFunctions.put("UpperTriangularize".toLowerCase(Locale.US), "UpperTriangularize");
        matrixFunctions.put("VandermondeMatrix".toLowerCase(Locale.US), "VandermondeMatrix");
    }

    /**
     * Specifies whether or not the passed in String is a
     * known matrix function.
     *
     * @param functionName  the name of the Function.
     * @return              whether or not the name
     *                      is registered as a matrix function name.
     */
    public static boolean isMatrixFunction(String functionName) {
        // Example: "luDECOMPOSITION" becomes "ludecomposition", which is a key, so the result is
        // true. No stored value is null, so this matches containsKey, and a null name throws
        // NullPointerException from toLowerCase.
        return matrixFunctions.get(functionName.toLowerCase(Locale.US)) != null;
    }

    private System currentSystem() {
        return null;
    }

    /**
     * The same case-insensitive check against the head table: "cross" gives true, while "Dot"
     * gives false because it is only a matrix function.
     */
    public static boolean isHeadFunction(String name) {
        return headFunctions.get(name.toLowerCase(Locale.US)) != null;
    }

    public BufferedInputStream openStream() {
        return null;
    }
}
