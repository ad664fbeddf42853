/*
 * Serializable holder for one saved display state: the expression, the cursor index and enable
 * flag, the last formatted result, the button mode, an action and three boolean flags. Each field
 * has a plain getter and setter with no checks, so nulls and any index are stored as given.
 */
package casio.calculator.display;

import casio.e.a.result.FormatResult;
import casio.expr.matrix.ExpressionList;
import casio.ui.button.ButtonMode;

import java.io.Serializable;

/**
 * Stored display state
 */
@SuppressWarnings("ALL")
public class DisplayInfo implements Serializable {
    /**
     * Default Java serialization writes these fields, so a non-null value whose class is not
     * Serializable makes writing fail with NotSerializableException.
     */
    private ExpressionList expression;
    private int cursorIndex;
    private boolean cursorEnable;
    private FormatResult lastResult;
    private ButtonMode buttonMode;
    private CalcAction action;

    /**
     * The three flags start false and are only read and written through their accessors.
     */
    private boolean flagOne;
    private boolean flagTwo;
    private boolean flagThree;

    public void setCursorIndex(int cursorIndex) {
        this.cursorIndex = cursorIndex;
    }

    public void setExpression(ExpressionList expression) {
        this.expression = expression;
    }

    public void setAction(CalcAction action) {
        this.action = action;
    }

    public void setLastResult(FormatResult lastResult) {
        this.lastResult = lastResult;
    }

    public void setButtonMode(ButtonMode buttonMode) {
        this.buttonMode = buttonMode;
    }

    public void setCursorEnable(boolean cursorEnable) {
        this.cursorEnable = cursorEnable;
    }

    public boolean isCursorEnable() {
        return cursorEnable;
    }

    public FormatResult getLastResult() {
        return lastResult;
    }

    public void setFlagOne(boolean flagOne) {
        this.flagOne = flagOne;
    }

    public ExpressionList getExpression() {
        return expression;
    }

    public void setFlagTwo(boolean flagTwo) {
        this.flagTwo = flagTwo;
    }

    public int getCursorIndex() {
        return cursorIndex;
    }

    public void setFlagThree(boolean flagThree) {
        this.flagThree = flagThree;
    }

    public ButtonMode getButtonMode() {
        return buttonMode;
    }

    public CalcAction getAction() {
        return action;
    }

    public boolean isFlagOne() {
        return flagOne;
    }

    public boolean isFlagTwo() {
        return flagTwo;
    }

    public boolean isFlagThree() {
        return flagThree;
    }

    /**
     * Prints only the expression, the cursor fields and the last result; button mode, action and
     * the flags are left out.
     */
    @Override
    public String toString() {
        return "DisplayInfo{" +
                "expression=" + expression +
                ", cursorIndex=" + cursorIndex +
                ", cursorEnable=" + cursorEnable +
                ", lastResult=" + lastResult +
                '}';
    }
}
