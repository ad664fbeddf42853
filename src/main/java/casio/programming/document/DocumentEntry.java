package casio.programming.document;

/**
 * One entry of a notebook document (Document2): the text typed in, its infix and LaTeX forms, and
 * the error it gave (each kept as given).
 */
public class DocumentEntry {
    private final String input;
    private final String infix;
    private final String latex;
    private final String error;

    public DocumentEntry(String input, String infix, String latex, String error) {
        this.input = input;
        this.infix = infix;
        this.latex = latex;
        this.error = error;
    }

    public String getInput() {
        return input;
    }

    public String getInfix() {
        return infix;
    }

    public String getLatex() {
        return latex;
    }

    public String getError() {
        return error;
    }
}
