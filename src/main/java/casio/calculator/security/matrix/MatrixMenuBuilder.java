/*
 * Builds the option menu for the matrix page as a list of sections: EDIT, NAMES and MATH in that
 * order, followed by whatever BaseMenu's addOptionalItems appends. Each entry is an ActionHandler
 * whose onAction receives the keyboard presenter and returns false. EDIT and NAMES handlers cast
 * the presenter to MatrixScreen through asMatrixScreen. MATH handlers call setTheme on it with a
 * token from MatrixFunctions. Matrix labels come from describeMatrix, so they carry each matrix's
 * size as it was when the list was built.
 */
package casio.calculator.security.matrix;

import android.view.View;

import casio.calculator.CalculatorContract;
import casio.calculator.keyboard.KeyboardPresenter;
import casio.calculator.functions.BaseMenu;
import casio.calculator.keyboard.functions.MenuSectionUtils;
import casio.e.a.base.ActionHandler;
import casio.e.e.matrix.AbstractMatrixToken;
import casio.e.e.matrix.MatrixFactory;
import casio.e.e.matrix.MatrixFunctions;
import casio.token.Token;
import ti84.menu.model.MenuSection;

import java.util.ArrayList;

/**
 * The popup flag goes straight to BaseMenu; MatrixScreen builds one with false in canHandleView
 * and one with true in onViewRelease.
 */
public class MatrixMenuBuilder extends BaseMenu {
	MatrixMenuBuilder(CalculatorContract.PresenterView presenterView, boolean popup) {
		super(presenterView, popup);
	}

	/**
	 * Label text is the display name, a space, then rows×columns in brackets; a matrix with 2 rows
	 * and 3 columns gets a label ending in " [2×3]".
	 */
	private CharSequence describeMatrix(AbstractMatrixToken matrix) {
		return matrix.getDisplayName() + " [" + matrix.rowCount() + "×" + matrix.columnCount() + "]";
	}

	/**
	 * The section is added to outList before it is filled, so its place in the list is fixed by
	 * when this method runs. Det passes its help path as a single String while the other four pass
	 * a String array, so they go through different addItem overloads. MatrixRank and RowReduce
	 * also pass true.
	 */
	private void addEngineerSymbols(ArrayList<MenuSection> outList) {
		final MenuSection section = new MenuSection("MATH");
		outList.add(section);
		addItem(section, "Det(matrix)", "Calculates the determinant.", "help/functions/Det.xml", new ActionHandler<Boolean, KeyboardPresenter>() {
			@Override
			public Boolean onAction(KeyboardPresenter leftHandSide, View rightHandSide) {
				leftHandSide.setTheme(MatrixFunctions.createDet());
				return false;
			}
		});
		addItem(section, "Transpose(matrix)", "Transposes the matrix.", new String[]{"help/functions/Transpose.xml"}, new ActionHandler<Boolean, KeyboardPresenter>() {
			@Override
			public Boolean onAction(KeyboardPresenter presenter, View arg1) {
				presenter.setTheme(MatrixFunctions.createTranspose());
				return false;
			}
		});
		addItem(section, "IdentityMatrix(dimension)", "Returns the identity matrix.",
				new String[]{"help/functions/IdentityMatrix.xml"}, new ActionHandler<Boolean, KeyboardPresenter>() {
					@Override
					public Boolean onAction(KeyboardPresenter presenter, View arg1) {
						presenter.setTheme(MatrixFunctions.createIdentityMatrix());
						return false;
					}
				});
		addItem(section, "MatrixRank(matrix)", "returns the rank of `matrix`",
				new String[]{"help/functions/MatrixRank.xml"}, true, new ActionHandler<Boolean, KeyboardPresenter>() {
					@Override
					public Boolean onAction(KeyboardPresenter keyboardPresenter, View view) {
						keyboardPresenter.setTheme(MatrixFunctions.createMatrixRank());
						return false;
					}
				});
		addItem(section, "RowReduce(matrix)", "Returns the reduced row-echelon form.",
				new String[]{"help/functions/RowReduce.xml"}, true, new ActionHandler<Boolean, KeyboardPresenter>() {
					@Override
					public Boolean onAction(KeyboardPresenter presenter, View view) {
						presenter.setTheme(MatrixFunctions.createRowReduce());
						return false;
					}
				});
		// Runs after all five items are added; the NAMES and EDIT sections never go through it.
		MenuSectionUtils.prepare(section);
	}

	/**
	 * Lists A to D plus the answer matrix. Picking one hands a one-token array to the screen's
	 * insertTokens, calling the factory again at click time instead of reusing the token built for
	 * the label.
	 */
	private void addNamesMenu(ArrayList<MenuSection> outList) {
		final MenuSection section = new MenuSection("NAMES");
		outList.add(section);
		addItem(section, describeMatrix(MatrixFactory.createMatrixA()), new ActionHandler<Boolean, KeyboardPresenter>() {
			@Override
			public Boolean onAction(KeyboardPresenter presenter, View arg1) {
				asMatrixScreen(presenter).insertTokens(new Token[]{MatrixFactory.createMatrixA()});
				return false;
			}
		});
		addItem(section, describeMatrix(MatrixFactory.createMatrixB()), new ActionHandler<Boolean, KeyboardPresenter>() {
			@Override
			public Boolean onAction(KeyboardPresenter presenter, View view) {
				asMatrixScreen(presenter).insertTokens(new Token[]{MatrixFactory.createMatrixB()});
				return false;
			}
		});
		addItem(section, describeMatrix(MatrixFactory.createMatrixC()), new ActionHandler<Boolean, KeyboardPresenter>() {
			@Override
			public Boolean onAction(KeyboardPresenter presenter, View arg1) {
				asMatrixScreen(presenter).insertTokens(new Token[]{MatrixFactory.createMatrixC()});
				return false;
			}
		});
		addItem(section, describeMatrix(MatrixFactory.createMatrixD()), new ActionHandler<Boolean, KeyboardPresenter>() {
			@Override
			public Boolean onAction(KeyboardPresenter presenter, View view) {
				asMatrixScreen(presenter).insertTokens(new Token[]{MatrixFactory.createMatrixD()});
				return false;
			}
		});
		addItem(section, describeMatrix(MatrixFactory.createAnswer()), new ActionHandler<Boolean, KeyboardPresenter>() {
			@Override
			public Boolean onAction(KeyboardPresenter presenter, View arg1) {
				asMatrixScreen(presenter).insertTokens(new Token[]{MatrixFactory.createAnswer()});
				return false;
			}
		});
	}

	/**
	 * Lists only A to D, with no answer entry. Each handler first switches the page view into
	 * matrix mode and then hands it the chosen matrix, both through the cast in asMatrixScreen.
	 */
	private void addEditMenu(ArrayList<MenuSection> outList) {
		final MenuSection section = new MenuSection("EDIT");
		outList.add(section);
		addItem(section, describeMatrix(MatrixFactory.createMatrixA()), new ActionHandler<Boolean, KeyboardPresenter>() {
			@Override
			public Boolean onAction(KeyboardPresenter presenter, View arg1) {
				asMatrixScreen(presenter).getPageView().setMatrixMode(true);
				asMatrixScreen(presenter).getPageView().setMatrix(MatrixFactory.createMatrixA());
				return false;
			}
		});
		addItem(section, describeMatrix(MatrixFactory.createMatrixB()), new ActionHandler<Boolean, KeyboardPresenter>() {
			@Override
			public Boolean onAction(KeyboardPresenter presenter, View arg1) {
				asMatrixScreen(presenter).getPageView().setMatrixMode(true);
				asMatrixScreen(presenter).getPageView().setMatrix(MatrixFactory.createMatrixB());
				return false;
			}
		});
		addItem(section, describeMatrix(MatrixFactory.createMatrixC()), new ActionHandler<Boolean, KeyboardPresenter>() {
			@Override
			public Boolean onAction(KeyboardPresenter presenter, View arg1) {
				asMatrixScreen(presenter).getPageView().setMatrixMode(true);
				asMatrixScreen(presenter).getPageView().setMatrix(MatrixFactory.createMatrixC());
				return false;
			}
		});
		addItem(section, describeMatrix(MatrixFactory.createMatrixD()), new ActionHandler<Boolean, KeyboardPresenter>() {
			@Override
			public Boolean onAction(KeyboardPresenter presenter, View arg1) {
				asMatrixScreen(presenter).getPageView().setMatrixMode(true);
				asMatrixScreen(presenter).getPageView().setMatrix(MatrixFactory.createMatrixD());
				return false;
			}
		});
	}

	/**
	 * Plain cast: if the presenter passed to a handler is not a MatrixScreen, that handler throws
	 * ClassCastException.
	 */
	protected MatrixScreen asMatrixScreen(KeyboardPresenter presenter) {
		return (MatrixScreen) presenter;
	}

	/**
	 * Section order follows call order: EDIT, then NAMES, then MATH, then BaseMenu's optional
	 * items. A new list, with labels computed afresh, is built on every call.
	 */
	@Override
	public ArrayList<MenuSection> getMenuItems() {
		final ArrayList<MenuSection> outList = new ArrayList<>();
		addEditMenu(outList);
		addNamesMenu(outList);
		addEngineerSymbols(outList);
		super.addOptionalItems(outList);
		return outList;
	}

	/**
	 * Returns null, as do createArgumentException and getDoubleValue below, so callers get no
	 * object from any of them.
	 */
	protected StringBuilder createStringBuilder() {
		return null;
	}

	protected IllegalArgumentException createArgumentException() {
		return null;
	}

	public Double getDoubleValue() {
		return null;
	}
}
