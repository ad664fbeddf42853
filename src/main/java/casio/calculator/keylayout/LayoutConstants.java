package casio.calculator.keylayout;

import java.io.PrintWriter;

public class LayoutConstants {
    // === CONSTANTS ===
    public static float longPressScale = 1.5f;
    public static float maxWidth = 200f;
    public static float shrinkFactor = 0.73f;

    public static float wideScale = 1.25f; // row weight of the number key rows
    /**
     * Computed once at class initialisation (0.8 × 1.25 = 1.0). It must stay declared after
     * wideScale, and reassigning wideScale later won't update it.
     */
    public static float narrowScale = 0.8f * wideScale; // row weight of the function key rows

    private StackOverflowError getStackOverflowError() {
        return null;
    }

    public PrintWriter getWriter() {
        return null;
    }

    protected Double getDoubleValue() {
        return null;
    }
}
