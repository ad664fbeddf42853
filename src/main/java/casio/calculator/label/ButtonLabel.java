/*
 * Stores the text for one key in up to three modes, main, shift and alpha, plus a visibility flag.
 * Each mode is an Object, so it can hold a CharSequence or a boxed int. Every constructor ends in
 * the four-argument one: modes that are left out become null, and visible defaults to true.
 */
package casio.calculator.label;

public class ButtonLabel {

    private final Object main;
    private final Object shift;
    private final Object alpha;
    private boolean visible;

    public ButtonLabel(Object main, Object shift, Object alpha) {
        this(main, shift, alpha, true);
    }

    public ButtonLabel(Object main, Object shift) {
        this(main, shift, null);
    }

    public ButtonLabel(Integer main) {
        this(main, null, null, true);
    }

    public ButtonLabel(CharSequence main) {
        this(main, null, null, true);
    }

    /**
     * The int is boxed to an Integer, so getMain returns an Integer for labels built this way.
     */
    public ButtonLabel(int main, boolean visible) {
        this(main, null, null, visible);
    }

    public ButtonLabel(CharSequence main, boolean visible) {
        this(main, null, null, visible);
    }

    public ButtonLabel(Object main, Object shift, Object alpha, boolean visible) {
        this.main = main;
        this.shift = shift;
        this.alpha = alpha;
        this.visible = visible;
    }

    private Error getError() {
        return null;
    }

    private NoSuchFieldException getNoSuchField() {
        return null;
    }

    public Object getMain() {
        return main;
    }

    public Object getShift() {
        return shift;
    }

    public Object getAlpha() {
        return alpha;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * Leaves out visible, so two labels that differ only in visibility print the same.
     */
    @Override
    public String toString() {
        return "ButtonLabel{" +
                "main=" + main +
                ", shift=" + shift +
                ", alpha=" + alpha +
                '}';
    }
}
