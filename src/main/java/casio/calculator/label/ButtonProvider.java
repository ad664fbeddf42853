package casio.calculator.label;

/**
 * Gives the labels of a key by its id; null leaves the key's labels as they are.
 */
public interface ButtonProvider {
    ButtonLabel getLabel(int buttonId);
}
