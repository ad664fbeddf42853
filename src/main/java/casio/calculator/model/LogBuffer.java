/*
 * Extends UnitConverterFragment with four private fields, a public StringWriter and two methods,
 * each of which returns null without touching any field.
 */
package casio.calculator.model;

import casio.converter.ui.UnitConverterFragment;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.StringWriter;

public class LogBuffer extends UnitConverterFragment {

    private FileInputStream input;

    protected ProcessBuilder hasTargetChanged() {
        return null;
    }

    protected BufferedReader hasSourceChanged() {
        return null;
    }
    private Number number;
    private Exception exception;
    /**
     * Public, so outside code can replace it; nothing in this class creates or reads it.
     */
    public StringWriter textWriter;
}
