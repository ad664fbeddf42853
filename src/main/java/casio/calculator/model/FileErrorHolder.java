/*
 * Extends UnitConverterFragment and adds one protected FileNotFoundException field that subclasses
 * or package code can set.
 */
package casio.calculator.model;

import casio.converter.ui.UnitConverterFragment;

import java.io.FileNotFoundException;

public class FileErrorHolder extends UnitConverterFragment {

    protected FileNotFoundException notFoundError;
}
