/*
 * Keeps calculator state as one file per value in a vars directory under the app's files
 * directory, and reads those files back into the live objects. saveAll writes symbol-table
 * variables, five matrices, five vectors, two statistics tables, and the registry and group
 * variables through saveObject. restoreAll reads the matching files and copies each value into its
 * live object. writeObject picks the encoding from the value's runtime type, and readObject picks
 * the decoder from the class the caller asks for. Failures are handled per file: a failed write is
 * logged and skipped, and a failed read leaves that object unchanged.
 */
package casio.storage;

import android.content.Context;

import casio.e.e.matrix.MatrixFactory;
import casio.e.e.stat.StatTokens;
import casio.e.e.symbol.FunctionNode;
import casio.e.e.symbol.Opcode;
import casio.calc.tokens.vector.VectorFactory;
import casio.expr.matrix.ArrayExpression;
import casio.expr.matrix.ExpressionList;
import casio.expression.util.FormulaParser;
import casio.symbolic.symbols.SymbolTable;

import com.soltavik.common.security.DebugLog;
import com.soltavik.common.security.StreamUtils;

import ti84.core.engine.vars.registry.VariableRegistry;
import ti84.model.VariableGroup;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.Map;

public class JavaSerialDatabase {
    private static final String logTag = "JavaSerialDatabase";
    /**
     * Subdirectory of getFilesDir(). fileFor creates it on demand before every access.
     */
    private static final String varsDir = "vars" + File.separator;

    /**
     * Saving and restoring must use the same constant for each object. If one is renamed, files
     * saved earlier are not found on the next restore, and that object keeps its current value.
     */
    private static final String vecAFileName = "vec_a.ncalc";
    private static final String vecBFileName = "vec_b.ncalc";
    private static final String vecCFileName = "vec_c.ncalc";
    /**
     * The suffix does not decide the format. writeObject chooses the encoding from the value's
     * type alone.
     */
    private static final String vecDFileName = "vec_d.class";
    private static final String vecAnsFileName = "vec_ans.ncalc";

    private static final String matAFileName = "mat_a.ncalc";
    private static final String matBFileName = "mat_b.ncalc";
    private static final String matCFileName = "mat_c.ncalc";
    private static final String matDFileName = "mat_d.ncalc";
    private static final String matAnsFileName = "mat_ans.ncalc";

    private static final String stat1FileName = "stat_1.class";
    private static final String stat2FileName = "stat_2.class";

    /**
     * Per-variable files are named prefix + name + suffix. For example, a symbol-table key X is
     * saved as var_X.class, and a registry variable named X is saved as var_X.json, so the two
     * never overwrite each other.
     */
    private static final String varPrefix = "var_";
    private static final String classSuffix = ".class";
    private static final String jsonSuffix = ".json";
    private final Context context;

    public JavaSerialDatabase(Context context) {
        this.context = context;
    }

    /**
     * write object to output stream
     *
     * @param obj obj to write
     */
    private void writeObject(OutputStream ou, Object obj) throws IOException {
        // Types are checked in this order. ExpressionList and ArrayExpression are written as
        // FormulaParser text, and String as its bytes in the platform default charset. Anything
        // else goes through ObjectOutputStream, so it must be Serializable or
        // NotSerializableException is thrown.
        if (obj instanceof ExpressionList) {
            ou.write(FormulaParser.formatList((ExpressionList) obj).getBytes());
        } else if (obj instanceof ArrayExpression) {
            ou.write(FormulaParser.formatArray((ArrayExpression) obj).getBytes());
        } else if (obj instanceof String) {
            ou.write(((String) obj).getBytes());
        } else {
            // Closing the ObjectOutputStream also closes ou. Callers then close ou again in their
            // finally block, which FileOutputStream accepts.
            ObjectOutputStream oos = new ObjectOutputStream(ou);
            oos.writeObject(obj);
            oos.flush();
            oos.close();
        }
    }

    /**
     * mkdirs runs on every call and its result is ignored. If the directory cannot be created,
     * this only shows up later as a FileNotFoundException from the stream constructor.
     */
    private File fileFor(String name) {
        File dir = context.getFilesDir();
        File psc = new File(dir, varsDir);
        psc.mkdirs();
        return new File(psc, name);
    }

    /**
     * Saves files by symbol-table key, but restoreSingleVariables reads them by
     * Opcode.VARIABLE_NAMES. Only names found in both sets make the round trip.
     */
    private void saveSingleVariables() {
        if (DebugLog.enabled) DebugLog.log(logTag, "saveSingleVariable() called");
        for (Map.Entry<String, ExpressionList> entry : SymbolTable.getEntries()) {
            saveObject(varPrefix + entry.getKey() + classSuffix, entry.getValue());
        }
    }

    private void saveStatVariables() {
        saveObject(stat1FileName, StatTokens.newSingleVarToken().copy());
        saveObject(stat2FileName, StatTokens.newPairedVarToken().copy());
    }

    /**
     * Each table has its own try. A missing or corrupt file skips copyFrom for that table only,
     * and the other table still loads.
     */
    private void restoreStatVariables() {
        try {
            StatTokens.newSingleVarToken().copyFrom(loadArray(stat1FileName));
        } catch (Exception ignored) {
        }
        try {
            StatTokens.newPairedVarToken().copyFrom(loadArray(stat2FileName));
        } catch (Exception ignored) {
        }
    }

    private void restoreSingleVariables() {
        // Reads var_<name>.class for each known name. An empty file makes readObject throw
        // ClassCastException, which is caught here, so that variable keeps its current value.
        for (String symbol : Opcode.VARIABLE_NAMES) {
            FunctionNode var = Opcode.forName(symbol);
            try {
                ExpressionList content = loadVariable(varPrefix + symbol + classSuffix);
                var.loadFrom(content);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Mirrors writeObject. The two expression types are parsed from text, String is returned as
     * read, and any other class is deserialized. Only the ExpressionList branch rejects empty
     * text; an empty array file goes straight to parseArray.
     */
    private <T> T readObject(InputStream is, Class<T> clazz) throws IOException, ClassNotFoundException {
        if (clazz.equals(ExpressionList.class)) {
            String text = StreamUtils.readText(is);
            // Throwing here makes callers treat an empty file as a failed read instead of parsing
            // it into an empty list.
            if (text.isEmpty()) {
                throw new ClassCastException();
            }
            return (T) FormulaParser.parseList(text);
        } else if (clazz.equals(ArrayExpression.class)) {
            String text = StreamUtils.readText(is);
            return (T) FormulaParser.parseArray(text);
        } else if (clazz.equals(String.class)) {
            return (T) StreamUtils.readText(is);
        } else {
            ObjectInputStream ois = new ObjectInputStream(is);
            T object = (T) ois.readObject();
            ois.close();
            return object;
        }
    }

    /**
     * Each vector has its own try, so a missing or unreadable file leaves only that vector's
     * contents as they were.
     */
    private void restoreVectorVariables() {
        try {
            @SuppressWarnings("uncheck")
            ArrayExpression vecA = loadArray(vecAFileName);
            VectorFactory.createVector().copyFrom(vecA);
        } catch (Exception ignored) {
        }
        try {
            @SuppressWarnings("uncheck")
            ArrayExpression vecB = loadArray(vecBFileName);
            VectorFactory.bVector().copyFrom(vecB);
        } catch (Exception ignored) {
        }
        try {
            @SuppressWarnings("uncheck")
            ArrayExpression vecC = loadArray(vecCFileName);
            VectorFactory.cVector().copyFrom(vecC);
        } catch (Exception ignored) {
        }
        try {
            @SuppressWarnings("uncheck")
            ArrayExpression vecD = loadArray(vecDFileName);
            VectorFactory.dVector().copyFrom(vecD);
        } catch (Exception ignored) {
        }
        try {
            @SuppressWarnings("uncheck")
            ArrayExpression vecAns = loadArray(vecAnsFileName);
            VectorFactory.ansVector().copyFrom(vecAns);
        } catch (Exception ignored) {
        }
    }

    /**
     * Files are keyed by each variable's getName(), not by the registry key used for lookup.
     * restoreTiVariables builds file names the same way, so the two stay in step.
     */
    private void saveTiVariables() {
        if (DebugLog.enabled) DebugLog.log(logTag, "saveTiVariables() called");
        //variables
        for (String symbol : VariableRegistry.primaryNames()) {
            FunctionNode var = VariableRegistry.getPrimary(symbol);
            saveObject(varPrefix + var.getName() + jsonSuffix, var.toExpression());
        }
        for (String symbol : VariableRegistry.secondaryNames()) {
            FunctionNode var = VariableRegistry.getSecondary(symbol);
            saveObject(varPrefix + var.getName() + jsonSuffix, var.toExpression());
        }
        for (VariableGroup group : VariableGroup.values()) {
            for (FunctionNode function : group.getVariables()) {
                saveObject(varPrefix + function.getName() + jsonSuffix, function.toExpression());
            }
        }
    }


    private void restoreTiVariables() {
        if (DebugLog.enabled) DebugLog.log(logTag, "restoreTiVariables() called");

        // A missing or unreadable file skips only that variable. Errors from getPrimary or getName
        // are caught as well.
        for (String symbol : VariableRegistry.primaryNames()) {
            try {
                FunctionNode variable = VariableRegistry.getPrimary(symbol);
                variable.loadFrom(loadVariable(varPrefix + variable.getName() + jsonSuffix));
            } catch (Exception e) {
            }
        }

        for (String symbol : VariableRegistry.secondaryNames()) {
            try {
                FunctionNode variable = VariableRegistry.getSecondary(symbol);
                variable.loadFrom(loadVariable(varPrefix + variable.getName() + jsonSuffix));
            } catch (Exception e) {
            }
        }
        for (VariableGroup function : VariableGroup.values()) {
            // Each variable has its own try, so a failing variable skips only itself, as for
            // primary and secondary variables.
            for (FunctionNode node : function.getVariables()) {
                try {
                    node.loadFrom(loadVariable(varPrefix + node.getName() + jsonSuffix));
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Throws FileNotFoundException if the name was never saved, and ClassCastException if the file
     * is empty.
     */
    public ExpressionList loadVariable(String name) throws IOException, ClassNotFoundException {
        return loadObject(name, ExpressionList.class);
    }

    /**
     * Unlike loadObject, this takes any path. Every failure, checked or not, is rethrown as the
     * original throwable by sneakyThrow, even though none is declared.
     */
    public <T> T readFile(File path, Class<T> clazz) {
        try {
            FileInputStream is = new FileInputStream(path);
            try {
                return readObject(is, clazz);
            } finally {
                is.close();
            }
        } catch (Throwable e) {
            // sneakyThrow always throws, so this throw is never reached. It only lets the compiler
            // see that the method ends here.
            throw sneakyThrow(e);
        }
    }

    /**
     * The stream is closed in finally even when decoding throws. Any exception still reaches the
     * caller.
     */
    public <T> T loadObject(String name, Class<T> clazz) throws IOException, ClassNotFoundException {
        FileInputStream ins = new FileInputStream(fileFor(name));
        try {
            return readObject(ins, clazz);
        } finally {
            ins.close();
        }
    }

    /**
     * synchronized on this instance, so a save and a restore on the same object cannot interleave.
     * The order is symbol table, matrices, vectors, statistics, then registry and group variables.
     */
    public synchronized void saveAll() {
        if (DebugLog.enabled) DebugLog.log(logTag, "saveAllVariable() called");
        saveSingleVariables();
        saveMatrices();
        saveVectors();
        saveStatVariables();
        saveTiVariables();
    }

    /**
     * @param name name of the file to write
     */
    public void saveObject(String name, Object obj) {
        try {
            FileOutputStream os = new FileOutputStream(fileFor(name));
            try {
                writeObject(os, obj);
            } finally {
                os.close();
            }
        } catch (Exception e) {
            if (DebugLog.enabled) DebugLog.log(logTag, "writeObject: Write failed", e);
        }
    }

    /**
     * Same encoding as saveObject but for any path. It reports the outcome as true or false and
     * prints the stack trace instead of logging.
     */
    public boolean writeFile(File path, Object object) {
        try {
            FileOutputStream os = new FileOutputStream(path);
            try {
                writeObject(os, object);
            } finally {
                os.close();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Unlike loadVariable, an empty file is not rejected first; its text is passed to parseArray
     * as is.
     */
    public ArrayExpression loadArray(String name) throws IOException, ClassNotFoundException {
        return loadObject(name, ArrayExpression.class);
    }

    /**
     * Restores in the same order that saveAll writes. Each step catches per-file read errors, so
     * one missing file does not stop the rest.
     */
    public synchronized void restoreAll() {
        if (DebugLog.enabled) DebugLog.log(logTag, "restoreAlLVariable() called");
        this.restoreSingleVariables();
        this.restoreMatrices();
        this.restoreVectorVariables();
        this.restoreStatVariables();
        this.restoreTiVariables();
    }

    void saveMatrices() {
        if (DebugLog.enabled) DebugLog.log(logTag, "saveMatrixVariable() called");
        // This second instance is built on the same Context, so fileFor resolves the same vars
        // directory that restoreMatrices reads from.
        JavaSerialDatabase db = new JavaSerialDatabase(context);
        db.saveObject(matAFileName, MatrixFactory.createMatrixA().copy());
        db.saveObject(matBFileName, MatrixFactory.createMatrixB().copy());
        db.saveObject(matCFileName, MatrixFactory.createMatrixC().copy());
        db.saveObject(matDFileName, MatrixFactory.createMatrixD().copy());
        db.saveObject(matAnsFileName, MatrixFactory.createAnswer().copy());
    }

    void saveVectors() {
        if (DebugLog.enabled) DebugLog.log(logTag, "saveVectorVariable() called");
        JavaSerialDatabase db = new JavaSerialDatabase(context);
        db.saveObject(vecAFileName, VectorFactory.createVector().copy());
        db.saveObject(vecBFileName, VectorFactory.bVector().copy());
        db.saveObject(vecCFileName, VectorFactory.cVector().copy());
        db.saveObject(vecDFileName, VectorFactory.dVector().copy());
        db.saveObject(vecAnsFileName, VectorFactory.ansVector().copy());
    }

    /**
     * Each matrix has its own try, so one missing or unreadable file leaves only that matrix
     * unchanged.
     */
    void restoreMatrices() {
        try {
            @SuppressWarnings("uncheck")
            ArrayExpression matA = loadArray(matAFileName);
            MatrixFactory.createMatrixA().copyFrom(matA);
        } catch (Exception ignored) {
        }
        try {
            @SuppressWarnings("uncheck")
            ArrayExpression matB = loadArray(matBFileName);
            MatrixFactory.createMatrixB().copyFrom(matB);
        } catch (Exception ignored) {
        }
        try {
            @SuppressWarnings("uncheck")
            ArrayExpression matC = loadArray(matCFileName);
            MatrixFactory.createMatrixC().copyFrom(matC);
        } catch (Exception ignored) {
        }
        try {
            @SuppressWarnings("uncheck")
            ArrayExpression matD = loadArray(matDFileName);
            MatrixFactory.createMatrixD().copyFrom(matD);
        } catch (Exception ignored) {
        }
        try {
            @SuppressWarnings("uncheck")
            ArrayExpression matAns = loadArray(matAnsFileName);
            MatrixFactory.createAnswer().copyFrom(matAns);
        } catch (Exception ignored) {
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
