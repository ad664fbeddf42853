/*
 * An empty public class whose only member is the no-argument constructor.
 */
package casio.core;

public class Placeholder {
    public Placeholder() {
    }
}
