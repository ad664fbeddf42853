/*
 * Builds the vector page's popup menu as the sections EDIT, NAMES and MATH, followed by the base
 * menu's optional items. EDIT items switch the matrix editor of the owning VectorEditFragment into
 * editing and load a vector into it. NAMES items insert a vector token into the input. MATH items
 * insert the dot-product operator or a named vector function. Each action returns false and asks
 * the factories for its token when clicked, not when the menu is built.
 */
package casio.calculator.vector;

import android.view.View;

import casio.calculator.CalculatorContract;
import casio.calculator.keyboard.KeyboardPresenter;
import casio.calculator.functions.BaseMenu;
import casio.e.a.base.ActionHandler;
import casio.expr.token.command.CommandFactory;
import casio.expr.operator.DotProductFactory;
import casio.token.Token;
import casio.calc.tokens.vector.VectorFactory;
import casio.calc.tokens.vector.VectorToken;

import ti84.menu.model.MenuSection;

import java.io.FileDescriptor;
import java.io.FilterInputStream;
import java.io.FilterWriter;
import java.math.BigInteger;
import java.util.ArrayList;

public class VectorMenu extends BaseMenu {
    private IllegalThreadStateException threadError;
    public OutOfMemoryError memoryError;
    public FilterWriter writer;

    /**
     * simple goes to BaseMenu unchanged; VectorEditFragment passes true on view release and false
     * from canHandleView.
     */
    VectorMenu(CalculatorContract.PresenterView calculatorPresenter, boolean simple) {
        super(calculatorPresenter, simple);
    }

    @Override
    public ArrayList<MenuSection> getMenuItems() {
        // Sections are added in list order: EDIT, NAMES, MATH, then whatever the base class
        // appends.
        ArrayList<MenuSection> sections = new ArrayList<>();

        addEditMenu(sections);
        addNamesMenu(sections);
        addEngineerSymbols(sections);
        super.addOptionalItems(sections);

        return sections;
    }

    private void addNamesMenu(final ArrayList<MenuSection> menuSections) {
        MenuSection section = new MenuSection("NAMES");
        menuSections.add(section);

        // The label is computed once when the menu is built; the action calls the factory again
        // each time it is clicked.
        addItem(section, formatItemLabel(VectorFactory.createVector()), new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean execute(KeyboardPresenter presenter, View view) {
                asVectorEdit(presenter).insert(new Token[]{VectorFactory.createVector()});
                return false;
            }
        });

        addItem(section, formatItemLabel(VectorFactory.bVector()), new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean execute(KeyboardPresenter presenter, View view) {
                asVectorEdit(presenter).insert(new Token[]{VectorFactory.bVector()});
                return false;
            }
        });


        addItem(section, formatItemLabel(VectorFactory.cVector()), new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean execute(KeyboardPresenter presenter, View view) {
                asVectorEdit(presenter).insert(new Token[]{VectorFactory.cVector()});
                return false;
            }
        });


        addItem(section, formatItemLabel(VectorFactory.dVector()), new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean execute(KeyboardPresenter presenter, View view) {
                asVectorEdit(presenter).insert(new Token[]{VectorFactory.dVector()});
                return false;
            }
        });

        // Unlike EDIT, NAMES also lists ansVector, the token VectorEditFragment.insertAnswer uses
        // to recall a matrix-type result.
        addItem(section, formatItemLabel(VectorFactory.ansVector()), new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean execute(KeyboardPresenter presenter, View view) {
                asVectorEdit(presenter).insert(new Token[]{VectorFactory.ansVector()});
                return false;
            }
        });
    }

    /**
     * The cast throws ClassCastException unless the presenter is a VectorEditFragment, so EDIT and
     * NAMES items only work from that page, while MATH items use the plain KeyboardPresenter.
     */
    protected VectorEditFragment asVectorEdit(KeyboardPresenter presenter) {
        return (VectorEditFragment) presenter;
    }

    private void addEditMenu(final ArrayList<MenuSection> menuSections) {
        MenuSection editSection = new MenuSection("EDIT");
        menuSections.add(editSection);

        // EDIT has four entries, without ansVector; each opens the chosen vector in the matrix
        // editor rather than inserting it into the expression.
        addItem(editSection, formatItemLabel(VectorFactory.createVector()), new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean execute(KeyboardPresenter presenter, View view) {
                asVectorEdit(presenter).getMatrixEditor().setEditing(true);
                asVectorEdit(presenter).getMatrixEditor().setVector(VectorFactory.createVector());
                return false;
            }
        });

        addItem(editSection, formatItemLabel(VectorFactory.bVector()), new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean execute(KeyboardPresenter presenter, View view) {
                asVectorEdit(presenter).getMatrixEditor().setEditing(true);
                asVectorEdit(presenter).getMatrixEditor().setVector(VectorFactory.bVector());
                return false;
            }
        });


        addItem(editSection, formatItemLabel(VectorFactory.cVector()), new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean execute(KeyboardPresenter presenter, View view) {
                asVectorEdit(presenter).getMatrixEditor().setEditing(true);
                asVectorEdit(presenter).getMatrixEditor().setVector(VectorFactory.cVector());
                return false;
            }
        });


        addItem(editSection, formatItemLabel(VectorFactory.dVector()), new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean execute(KeyboardPresenter presenter, View view) {
                asVectorEdit(presenter).getMatrixEditor().setEditing(true);
                asVectorEdit(presenter).getMatrixEditor().setVector(VectorFactory.dVector());
                return false;
            }
        });
    }

    private void addEngineerSymbols(final ArrayList<MenuSection> menuSections) {
        MenuSection symbolsSection = new MenuSection("MATH");
        menuSections.add(symbolsSection);

        // Dot inserts an operator token from DotProductFactory, while the other three items insert
        // function commands created from a name string.
        this.addItem(symbolsSection, "Dot", "computes the vector dot product", "help/functions/Dot.xml", new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean execute(KeyboardPresenter presenter, View view) {
                Token token = DotProductFactory.dotProduct();
                presenter.insert(new Token[]{token});
                return false;
            }
        });

        this.addItem(symbolsSection, "Angle(vectorA,vectorB)", "Return angle between two vectors", "help/functions/VectorAngle.xml", new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean execute(KeyboardPresenter presenter, View view) {
                // The function is looked up by this name string; a misspelt name is not caught in
                // this class.
                presenter.insert(CommandFactory.createFunction("VectorAngle"));
                return false;
            }
        });

        this.addItem(symbolsSection, "Normalize(v)", "Calculates the normalized vector", "help/functions/Normalize.xml", new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean execute(KeyboardPresenter presenter, View view) {
                presenter.insert(CommandFactory.createFunction("Normalize"));
                return false;
            }
        });

        this.addItem(symbolsSection, "Projection(vector1, vector2)",
                "Find the orthogonal projection of `vector1` onto another `vector2`",
                "help/functions/Projection.xml", new ActionHandler<Boolean, KeyboardPresenter>() {
                    @Override
                    public Boolean execute(KeyboardPresenter presenter, View view) {
                        presenter.insert(CommandFactory.createFunction("Projection"));
                        return false;
                    }
                });
    }

    private CharSequence formatItemLabel(VectorToken token) {
        // For a token named A with column count 3 this yields "A [R3]"; the count is read from the
        // token, so a resized vector shows its new size the next time the menu is built.
        return token.getName() + " [R" + token.getColumnCount() + "]";
    }

    private BigInteger createBigInteger() {
        return null;
    }

    protected FileDescriptor createFileDescriptor() {
        return null;
    }

    protected ClassCircularityError createCircularError() {
        return null;
    }

    private FilterInputStream createFilterStream() {
        return null;
    }
}
