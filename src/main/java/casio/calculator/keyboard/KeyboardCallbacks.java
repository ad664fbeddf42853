/*
 * Declares the callbacks the keyboard calls back into: input editing and cursor moves, shift and
 * alpha state, mode queries and mode openers, clipboard and undo, menu and hint display,
 * appearance updates, lifecycle steps and per-View touch, hover, focus and drag events. No
 * behavior lives here. The public KeyboardPresenter extends this interface, so any class
 * implementing that presenter must supply all of these methods. Methods that receive a View either
 * report a boolean or act on the View without a result.
 */
package casio.calculator.keyboard;

import android.view.View;

import casio.e.a.base.ActionHandler;
import casio.symbolic.eval.task.TaskBase;

/**
 * Package-private, yet its methods are public like all interface methods, so through
 * KeyboardPresenter they are reachable outside the package.
 */
interface KeyboardCallbacks {
    void clearInput();
    boolean isDegreeMode();
    boolean isRadianMode();
    boolean isShiftActive();
    void toggleShift();
    boolean isAlphaActive();
    boolean isHyp();
    void toggleAlpha();
    void clearHistory();
    boolean isFunctionKey();
    boolean isNumeric();
    boolean isEditing();
    boolean isEnabled();
    boolean isVisible();
    boolean isFraction();
    boolean isPower();
    void moveLeft();
    void moveRight();
    boolean isSelected();
    void deleteChar();
    void insertSpace();
    void resetCursor();
    boolean canUndo();
    boolean canRedo();
    boolean hasResult();
    boolean hasError();
    boolean onButtonClick(View view);
    /**
     * The handler's second type argument is KeyboardPresenter, the interface that extends this
     * one, which ties this callback to presenter implementations.
     */
    boolean onButtonTouch(View view, ActionHandler<Boolean, KeyboardPresenter> handler);
    /**
     * Varargs: a call with no arguments passes an empty array, so an implementation must decide
     * what matching none means.
     */
    boolean matchesAny(TaskBase.CalcResultCallback... previousAnswerStatuses);
    boolean isMatrixMode();
    boolean isComplexMode();
    boolean isStatMode();
    boolean isTableMode();
    boolean isSolverMode();
    boolean isGraphMode();
    void openMatrix();
    void openComplex();
    void openStat();
    void openTable();
    void openSolver();
    boolean isMatrixEmpty();
    boolean isStatEmpty();
    boolean isTableEmpty();
    boolean isSolverEmpty();
    boolean isGraphEmpty();
    boolean isListEmpty();
    void clearList();
    boolean isFormulaValid();
    void refreshDisplay();
    boolean isNegative();
    boolean isOverflow();
    boolean isInfinite();
    void scrollUp();
    void scrollDown();
    boolean isScrollable();
    void pageUp();
    void pageDown();
    void focusNext();
    void focusPrev();
    void selectAll();
    boolean isSelectionEmpty();
    void copyText();
    void pasteText();
    void cutText();
    void undoEdit();
    void redoEdit();
    void showMenu();
    void hideMenu();
    void showHelp();
    void hideHelp();
    boolean onButtonLongPress(View view);
    void updateLabel();
    void updateColors();
    void updateLayout();
    void updateFonts();
    void updateSize();
    void animateIn();
    void animateOut();
    void flashKey();
    void playSound();
    void vibrate();
    void saveState();
    void restoreState();
    void reloadKeys();
    void resetKeys();
    boolean isKeyPressed();
    void releaseKey();
    boolean isKeyEnabled();
    boolean isKeyVisible();
    void showKeyHint();
    void hideKeyHint();
    void dismissPopup();
    boolean isPopupShown();
    boolean isAnimating();
    boolean isLocked();
    boolean isCompact();
    boolean isLandscape();
    boolean isTablet();
    boolean isDarkTheme();
    boolean isRtl();
    boolean isHapticOn();
    boolean isSoundOn();
    boolean hasHints();
    boolean hasPopup();
    void reloadTheme();
    void recycle();
    void attachListeners();
    boolean isAttached();
    void detachListeners();
    void invalidateCache();
    void requestFocus();
    boolean isReady();
    boolean checkKeyView(View view);
    void clearSelection();
    boolean isViewSelected(View view);
    /**
     * Declaration order here imposes no call order; whatever sequence reset, pause, resume, start,
     * stop, open, close, init and the rest need is left to the implementation and its callers.
     */
    void reset();
    boolean canHandleView(View view);
    void pause();
    boolean onViewTouched(View view);
    void resume();
    boolean onViewHover(View view);
    void start();
    boolean onViewFocus(View view);
    void stop();
    boolean onViewRelease(View view);
    void flush();
    boolean onViewHoldKey(View view);
    void close();
    boolean onViewSelect(View view);
    void open();
    boolean onViewDrag(View view);
    void init();
    boolean isViewPressed(View view);
    void update();
    void bindView(View view);
    void load();
    void unbindView(View view);
    boolean hasActiveView();
    void attachView(View view);
    void notifyChange();
    void setViewTag(View view);
    void clearViews();
    void removeView(View view);
    void prepare();
    void dispose();
    void finish();
    void refresh();
    /**
     * Nothing here ties commit, rollback, isCommitted, sync and isDirty together; any such
     * protocol belongs to the implementing class.
     */
    void commit();
    void rollback();
    boolean isCommitted();
    void sync();
    boolean isDirty();

}
