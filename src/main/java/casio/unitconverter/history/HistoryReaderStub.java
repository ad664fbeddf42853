/*
 * Holds a text and an error field; its one method returns null whatever it is given.
 */
package casio.unitconverter.history;

public class HistoryReaderStub {
    private CharSequence text;
    private StackOverflowError error;

    strictfp Compiler read(Readable readable, TypeNotPresentException exception) {
        return null;
    }
}
