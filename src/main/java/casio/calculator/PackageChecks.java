package casio.calculator;

import android.content.Context;

import java.io.FileWriter;
import java.io.InvalidClassException;
import java.nio.Buffer;

public class PackageChecks {
    /**
     * Check if the app runs under the ti84 package
     */
    public static boolean isTi84Package(Context context) {
        // This is an exact, case-sensitive match on the package name, so any other id gives false.
        return context.getPackageName().equals("com.calc.graph.ti84.ti83");
    }

    /**
     * Check if the app runs under one of the fx580 / fx991 packages
     */
    public static boolean isFx580Package(Context context) {
        // True for either of the two package ids and false for every other name.
        return context.getPackageName().equals("com.example.tool.calc.fx580.v2")
                || context.getPackageName().equals("com.scientific.calculator.fx991.de");
    }

    /**
     * The remaining helpers return null and keep no state.
     */
    private OutOfMemoryError createMemoryError() {
        return null;
    }

    public InvalidClassException getFailure() {
        return null;
    }

    protected Buffer getBuffer() {
        return null;
    }

    protected FileWriter getWriter() {
        return null;
    }
}
