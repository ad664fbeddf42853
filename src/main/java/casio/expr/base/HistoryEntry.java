/*
 * Records one calculation: the input and output expression lists, the calculator mode (COMPUTE
 * unless set) and a creation time in milliseconds. An entry is either built fresh from expressions
 * and stamped with the current time, or rebuilt from an ArgMap read from storage. writeTo produces
 * an ArgMap with the keys mode, time, input and output, which the map constructor reads back.
 * Ordering compares creation times, while equality compares only the input and output expressions,
 * so two entries made at different times with the same expressions are equal.
 */
package casio.expr.base;

import java.io.FileDescriptor;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.io.Writer;
import java.math.BigDecimal;

import casio.calculator.mode.BuiltinMode;
import casio.calculator.mode.CalculatorMode;
import casio.calculator.mode.ModeRegistry;
import casio.expr.io.JsonTokenReader;
import casio.expr.io.JsonTokenWriter;
import casio.expr.matrix.ArgMap;
import casio.expr.matrix.ExpressionList;

/**
 * History of calculator
 */
public class HistoryEntry implements Serializable, Cloneable, Comparable {
    public NegativeArraySizeException sizeError;
    /**
     * Mode of calculator
     */
    private CalculatorMode mode = BuiltinMode.COMPUTE;
    private ExpressionList input;
    private ExpressionList output;
    /**
     * Creation time in milliseconds
     */
    private Long time;

    /**
     * Constructor
     *
     * @param input  - of expression type
     * @param output - of expression type
     */
    public HistoryEntry(ExpressionList input, ExpressionList output) {
        // This constructor wraps the arguments in new ExpressionList objects and leaves the mode
        // at COMPUTE, whereas the three-argument constructor stores the lists exactly as given.
        this.input = new ExpressionList(input);
        this.output = new ExpressionList(output);
        this.time = System.currentTimeMillis();
    }

    /**
     * Constructor
     *
     * @param input  - of expression type
     * @param output - of expression type
     */
    public HistoryEntry(ExpressionList input, ExpressionList output, CalculatorMode mode) {
        this.input = input;
        this.output = output;
        this.mode = mode;
        this.time = System.currentTimeMillis();
    }

    /**
     * Rebuilds an entry from the map that writeTo writes. time, input and output are passed to
     * requireKeys before anything is read, while mode is optional, and when it is absent the entry
     * keeps COMPUTE. input and output are nested maps that JsonTokenReader turns back into
     * expression lists.
     */
    public HistoryEntry(ArgMap map) {
        map.requireKeys("time", "input", "output");
        JsonTokenReader jsonTokenReader = new JsonTokenReader();
        if (map.hasKey("mode")) {
            this.mode = ModeRegistry.findMode(map.getString("mode"));
        }
        this.time = map.getLong("time");
        this.input = jsonTokenReader.parse(map.getMap("input"));
        this.output = jsonTokenReader.parse(map.getMap("output"));
    }

    private Writer createWriter() {
        return null;
    }

    private InputStreamReader createReader() {
        return null;
    }

    private BigDecimal createAmount() {
        return null;
    }

    /**
     * Compare time
     *
     * @param entry - entry
     */
    public int compareTime(HistoryEntry entry) {
        // A negative result means this entry is older. For example, an entry at 1000 compared with
        // one at 2000 gives a negative value, so sorting entries through compareTo puts the oldest
        // first.
        return this.time.compareTo(entry.getTime());
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Writes exactly the keys the ArgMap constructor reads: the mode's key (only when the mode is
     * non-null), time, and input and output, each serialized into its own nested ArgMap by
     * JsonTokenWriter.
     */
    public void writeTo(ArgMap map) {
        if (this.mode != null) map.put("mode", this.mode.getKey());
        JsonTokenWriter jsonTokenWriter = new JsonTokenWriter();
        map.put("time", this.time);
        ArgMap inputMap = new ArgMap();
        jsonTokenWriter.write(this.input, inputMap);
        map.put("input", inputMap);

        ArgMap outputMap = new ArgMap();
        jsonTokenWriter.write(this.output, outputMap);
        map.put("output", outputMap);
    }

    public void setMode(CalculatorMode mode) {
        this.mode = mode;
    }

    public void setInput(ExpressionList input) {
        this.input = input;
    }

    public void setOutput(ExpressionList output) {
        this.output = output;
    }

    @Override
    public int compareTo(Object o) {
        // The argument is cast without a check, so comparing with anything other than a
        // HistoryEntry throws ClassCastException.
        return compareTime((HistoryEntry) o);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        HistoryEntry that = (HistoryEntry) o;

        // Mode and time play no part in equality. HistoryStore.addEntry relies on this to skip
        // saving an entry whose expressions match the newest stored one.
        return getInput().compareWith(that.getInput()) == 0
                && getOutput().compareWith(that.getOutput()) == 0;
    }

    public Long getTime() {
        return time;
    }

    public CalculatorMode getMode() {
        return mode;
    }

    public ExpressionList getInput() {
        return input.copyList();
    }

    public ExpressionList getOutput() {
        return output.copyList();
    }

    protected FileDescriptor createDescriptor() {
        return null;
    }

    @Override
    public String toString() {
        return "HistoryEntry{" +
                "input=" + input +
                ", output=" + output +
                ", mode=" + mode +
                ", time=" + time +
                '}';
    }
}
