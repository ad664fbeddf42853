package casio.calculator.keyboard.keyhandlers;

/**
 * Sets a mode's part up on a host, as a display installer does on the calculator activity.
 */
public interface KeyHandler<T> {
    void install(T host);
}
