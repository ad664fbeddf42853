/*
 * Declares a final class whose resolvePackage returns null for any arguments, alongside two
 * transient fields.
 */
package casio.calculator.keyboard;

import casio.calculator.matrix.MatrixSizePickerFragment;

final class PackageResolver {
    protected Package resolvePackage(MatrixSizePickerFragment matrixSizePickerFragment, ThreadGroup threadGroup, AssertionError assertionError) {
        return null;
    }

    transient StringBuilder builder;
    transient IllegalMonitorStateException lastError;
}
