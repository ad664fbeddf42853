package ti84.core.engine.vars.registry;

import casio.e.e.symbol.FunctionNode;
import casio.e.e.symbol.Opcode;

import java.util.Arrays;
import java.util.List;

/**
 * The variables of the TI-84 keyboard, by name. The primary ones are the real variables A-Z and
 * θ that STO and ALPHA reach; the secondary ones are those its keys insert themselves: x (the
 * vars key) and Ans (2nd of (-)). Like the calculator's own variables, each keeps its value in the
 * symbol table under its name, so a name here and the same name elsewhere are one variable.
 */
public class VariableRegistry {
    private static final List<String> PRIMARY = Arrays.asList(
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q",
            "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "θ");
    private static final List<String> SECONDARY = Arrays.asList("x", Opcode.ANSWER);

    private VariableRegistry() {
    }

    public static List<String> primaryNames() {
        return PRIMARY;
    }

    public static List<String> secondaryNames() {
        return SECONDARY;
    }

    public static FunctionNode getPrimary(String name) {
        return get(PRIMARY, name);
    }

    public static FunctionNode getSecondary(String name) {
        return get(SECONDARY, name);
    }

    /**
     * Throws IllegalArgumentException for a name that is not in the set.
     */
    private static FunctionNode get(List<String> names, String name) {
        if (!names.contains(name)) {
            throw new IllegalArgumentException("No such variable: " + name);
        }
        return Opcode.forName(name);
    }
}
