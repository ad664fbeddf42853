package ti84.model;

import casio.e.e.symbol.FunctionNode;
import casio.e.e.symbol.Opcode;

import java.util.ArrayList;
import java.util.List;

/**
 * The groups of variables the TI-84's VARS menu lists: the graph window, the table setup and the
 * strings. Each variable keeps its value in the symbol table under its name.
 */
public enum VariableGroup {
    WINDOW("Xmin", "Xmax", "Xscl", "Ymin", "Ymax", "Yscl"),
    TABLE("TblStart", "ΔTbl"),
    STRING("Str1", "Str2", "Str3", "Str4", "Str5", "Str6", "Str7", "Str8", "Str9", "Str0");

    private final String[] names;

    VariableGroup(String... names) {
        this.names = names;
    }

    /**
     * A new token per variable, in menu order.
     */
    public List<FunctionNode> getVariables() {
        List<FunctionNode> variables = new ArrayList<>();
        for (String name : names) {
            variables.add(Opcode.forName(name));
        }
        return variables;
    }
}
