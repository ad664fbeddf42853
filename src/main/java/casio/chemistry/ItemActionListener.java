package casio.chemistry;

import casio.chemistry.model.Element2;

import java.util.ArrayList;

/**
 * The buttons of an element row: the equations where the element is a reactant, or a product,
 * given by their ids.
 */
public interface ItemActionListener {
    void onReactantsClick(Element2 element, ArrayList<String> equationIds);

    void onProductsClick(Element2 element, ArrayList<String> equationIds);
}
