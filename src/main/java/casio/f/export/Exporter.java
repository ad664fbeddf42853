package casio.f.export;

/**
 * Turns an input, such as an expression list or the view showing it, into an exported form: text,
 * markup or an image URI.
 */
public interface Exporter<I, O> {

    O export(I input);
}
