package casio.navigation.tabs;

/**
 * A source shown as a tab: its label, whether it is shown and editable, and the item selected in
 * it.
 */
public interface TabSource {

    String getLabel();

    boolean isReadOnly();

    boolean isVisible();

    void setSelectedPosition(int position);
}
