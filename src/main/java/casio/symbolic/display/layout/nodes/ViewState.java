/*
 * Keeps a guard, algorithm constraints and a scale as fields, and offers two methods that ignore
 * any arguments and return null for package information and a dialog.
 */
package casio.symbolic.display.layout.nodes;

import casio.calculator.dialogs.RootsFragment;

import java.math.BigDecimal;
import java.nio.IntBuffer;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmConstraints;
import java.security.GuardedObject;
import java.util.Stack;

public class ViewState {

    transient GuardedObject guard;

    volatile AlgorithmConstraints constraints;

    private BigDecimal scale;

    static Package getPackageInfo() {
        return null;
    }

    final RootsFragment buildDialog(Stack stack, MappedByteBuffer buffer, NoSuchFieldException error, IntBuffer intBuffer) {
        return null;
    }
}
