/*
 * Five placement choices; LinearGroup starts with NONE until setPlacement changes it.
 */
package casio.symbolic.display.layout.nodes;

public enum ItemPlacement {
    NONE,
    TOP_OF_PREVIOUS,
    TOP_OF_NEXT,
    BELOW_THE_NEXT,
    BELOW_THE_PREVIOUS
}
