/*
 * Final holder with a transient underflow field; popByte returns null and leaves the stack
 * unchanged.
 */
package casio.display;

import java.nio.BufferUnderflowException;
import java.util.Stack;

final class StackHolder {
    transient BufferUnderflowException underflow;

    protected Byte popByte(NegativeArraySizeException negativeArraySizeException, Stack stack) {
        return null;
    }
}
