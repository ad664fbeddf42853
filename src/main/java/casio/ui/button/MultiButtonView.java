/*
 * Wraps an Android View as a calculator key that can carry several commands, one per ButtonMode,
 * and runs the chosen one on a KeyboardPresenter. selectedCommand tracks the current pick: adding
 * or setting commands preselects a NORMAL one, and selectMode switches to the matching mode or
 * falls back to NORMAL. dispatch executes that command's handler with the view. setLabel writes
 * main, shift and alpha captions either into the view's own children, when the view is a
 * ViewGroup, or into a matching label view in the row above.
 */
package casio.ui.button;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.soltavik.common.security.DebugLog;
import com.ralbero.calc.ti36.Config;
import com.ralbero.calc.ti36.view.calcbutton.ImageButton;
import com.ralbero.calc.ti36.view.calcbutton.TextButton;

import casio.calculator.keyboard.KeyboardPresenter;
import casio.calculator.label.ButtonLabel;
import casio.e.a.base.ActionHandler;
import casio.util2.HtmlFormatter;

import java.util.ArrayList;

/**
 * one button can have many commands
 */
@SuppressWarnings("UnusedDeclaration")
public class MultiButtonView implements ButtonView {
    private static final String TAG = "MultiButtonViewImpl";
    private final View view;
    /**
     * The descriptor dispatch runs when Config.singleCommand is off; null means nothing runs.
     */
    private ButtonDescriptor selectedCommand;
    /**
     * Starts empty; setCommands may replace it with the caller's own list.
     */
    private ArrayList<ButtonDescriptor> commands = new ArrayList<>();

    public MultiButtonView(View view) {
        this.view = view;
    }

    /**
     * Fills a TextButton or ImageButton by the runtime type of content: text from a CharSequence
     * or string resource id, images from a Bitmap or drawable resource id; any other content, null
     * included, clears the button. Views of other types are left unchanged.
     */
    private void setViewContent(View v, Object content) {
        if (v instanceof TextButton) {
            if (content instanceof CharSequence) {
                ((TextButton) v).setText((CharSequence) content);
            } else if (content instanceof Integer) {
                int redId = (int) content;
                CharSequence text = view.getResources().getString(redId);
                // A resource string is parsed as HTML only if it holds a closing or self-closing
                // tag marker, e.g. "x<sup>2</sup>" contains "</" and is parsed, while "sin" is set
                // as plain text.
                if (text.toString().contains("</") || text.toString().contains("/>")) {
                    ((TextButton) v).setText(HtmlFormatter.fromHtml(text));
                } else {
                    ((TextButton) v).setText(text);
                }
            } else {
                ((TextButton) v).setText(null);
            }
        } else if (v instanceof ImageButton) {
            if (content instanceof Bitmap) {
                ((ImageButton) v).setImageBitmap((Bitmap) content);
            } else if (content instanceof Integer) {
                ((ImageButton) v).setImageResource((Integer) content);
            } else {
                ((ImageButton) v).setImageDrawable(null);
            }
        }
    }

    /**
     * With one child, that child is the main caption; with two or more, child 0 holds the
     * shift/alpha labels and child 1 the main caption. With no children nothing is changed, not
     * even the main caption.
     */
    private void applyLabelToChildren(ButtonLabel label) {
        final View main, shift, alpha;

        ViewGroup viewGroup = ((ViewGroup) this.view);
        if (viewGroup.getChildCount() <= 1) {
            if (viewGroup.getChildCount() == 1) {
                main = viewGroup.getChildAt(0);
            } else {
                return;
            }
            shift = alpha = null;
        } else {
            View labelContainer = viewGroup.getChildAt(0);
            main = viewGroup.getChildAt(1);
            // A single TextButton serves as both the shift and the alpha slot.
            if (labelContainer instanceof TextButton) {
                shift = alpha = labelContainer;
                if (label.getShift() != null) {
                    setViewContent(shift, label.getShift());
                }
                if (label.getAlpha() != null) {
                    // shift and alpha are the same view here, so when both labels are set the
                    // alpha text replaces the shift text just written.
                    setViewContent(shift, label.getAlpha());
                }
            } else if (labelContainer instanceof ViewGroup) {
                ViewGroup labelGroup = (ViewGroup) labelContainer;
                if (labelGroup.getChildCount() > 0) {
                    shift = labelGroup.getChildAt(0);
                    // A missing shift label is written as an empty string, which clears old text
                    // but leaves the view visible.
                    setViewContent(shift, label.getShift() != null ? label.getShift() : "");
                } else shift = null;
                if (labelGroup.getChildCount() > 1) {
                    alpha = labelGroup.getChildAt(1);
                    // Unlike shift, a missing alpha label hides the second view with GONE so it
                    // takes no space.
                    if (label.getAlpha() == null) {
                        alpha.setVisibility(View.GONE);
                    } else {
                        alpha.setVisibility(View.VISIBLE);
                        setViewContent(alpha, label.getAlpha());
                    }
                } else alpha = null;
            } else {
                shift = alpha = null;
            }
        }
        setViewContent(main, label.getMain());
    }

    /**
     * The button's parent row must be a ViewGroup whose own parent holds a label row just before
     * it; the child of that label row at this button's index carries the labels. Rows with two or
     * fewer buttons return early, so not even the main caption is set.
     */
    private void applyLabelToSibling(ButtonLabel label) {
        View main, shift = null, alpha = null;
        final ViewGroup config = (ViewGroup) view.getParent();
        if (config.getChildCount() > 2) {
            ViewGroup rowLabel = (ViewGroup) (config.getParent());
            // If the row is the first child the index is -1, getChildAt returns null, both
            // instanceof checks fail, and only the main caption is written.
            View labelRow = rowLabel.getChildAt(rowLabel.indexOfChild(config) - 1);
            int location = config.indexOfChild(view);
            if (labelRow instanceof ViewGroup) {
                View view1 = ((ViewGroup) labelRow).getChildAt(location);
                // With one shared TextButton only one label shows and shift wins over alpha; with
                // neither, the view turns INVISIBLE only when label.isVisible() is true, otherwise
                // its visibility is left as it was.
                if (view1 instanceof TextButton) {
                    alpha = shift = view1;
                    if (label.getShift() != null) {
                        shift.setVisibility(View.VISIBLE);
                        setViewContent(shift, label.getShift());
                    } else if (label.getAlpha() != null) {
                        alpha.setVisibility(View.VISIBLE);
                        setViewContent(alpha, label.getAlpha());
                    } else {
                        if (label.isVisible()) {
                            shift.setVisibility(View.INVISIBLE);
                        }
                    }
                } else if (view1 instanceof ViewGroup) {
                    // In a two-slot group a missing shift goes INVISIBLE (keeping its space) and a
                    // missing alpha goes GONE, each only when label.isVisible() is true.
                    ViewGroup background = (ViewGroup) view1;
                    if (background.getChildCount() > 0) {
                        shift = background.getChildAt(0);
                        if (label.getShift() != null) {
                            shift.setVisibility(View.VISIBLE);
                            setViewContent(shift, label.getShift());
                        } else if (label.isVisible()) {
                            shift.setVisibility(View.INVISIBLE);
                        }
                        if (background.getChildCount() > 1) {
                            alpha = background.getChildAt(1);
                            if (label.getAlpha() == null) {
                                if (label.isVisible()) {
                                    alpha.setVisibility(View.GONE);
                                }
                            } else {
                                alpha.setVisibility(View.VISIBLE);
                                setViewContent(alpha, label.getAlpha());
                            }
                        } else alpha = null;
                    } else shift = alpha = null;
                }
            } else shift = alpha = null;
        } else {
            return;
        }
        // The main caption is always written into the button view itself once a label row was
        // found.
        main = view;
        setViewContent(main, label.getMain());
    }


    @Override
    public void reset() {
        // Clears the list in place, so a list handed over through setCommands is emptied for its
        // caller as well.
        commands.clear();
        selectedCommand = null;
    }

    @Override
    public void selectMode(ButtonMode buttonMode) {
        // The first pass looks for an exact mode match and the second falls back to NORMAL; if
        // neither exists, the previous selection stays.
        for (ButtonDescriptor descriptor : commands) {
            if (descriptor.getMode().equals(buttonMode)) {
                selectedCommand = descriptor;
                return;
            }
        }
        for (ButtonDescriptor descriptor : commands) {
            if (descriptor.getMode().equals(ButtonMode.NORMAL)) {
                selectedCommand = descriptor;
                return;
            }
        }
    }

    @Override
    public void addCommands(ButtonDescriptor... descriptors) {
        for (ButtonDescriptor descriptor : descriptors) {
            commands.add(descriptor);
            // Each NORMAL descriptor becomes selected as it is added, so among duplicates the last
            // one wins, and a mode chosen earlier by selectMode is replaced.
            if (descriptor.getMode() == ButtonMode.NORMAL) {
                selectedCommand = descriptor;
            }
        }
    }

    @Override
    public boolean dispatch(KeyboardPresenter keyboardPresenter) {
        ButtonDescriptor command;
        // In single-command mode the first command runs whatever is selected; an empty list then
        // throws IndexOutOfBoundsException.
        if (Config.singleCommand) {
            command = commands.get(0);
        } else {
            command = selectedCommand;
            // With no selection, e.g. after reset() or a list without NORMAL, nothing runs and
            // false is returned.
            if (command == null) {
                return false;
            }
        }
        ActionHandler<Boolean, KeyboardPresenter> keyboardCommand = command.getAction();
        return keyboardCommand.execute(keyboardPresenter, view);
    }

    /**
     * get all commands
     *
     * @return - list command
     */
    @Override
    public ArrayList<ButtonDescriptor> getCommands() {
        // Returns the live list, not a copy, so changes the caller makes alter this button's
        // commands.
        return commands;
    }

    @Override
    public int getId() {
        return view.getId();
    }

    @Override
    public void setCommands(ArrayList<ButtonDescriptor> commands) {
        // Keeps the caller's list itself, not a copy. If it has no NORMAL command, nothing is
        // selected.
        this.commands = commands;
        selectedCommand = null;
        // Unlike addCommands, the first NORMAL descriptor in the list is the one selected.
        for (ButtonDescriptor descriptor : commands) {
            if (descriptor.getMode().equals(ButtonMode.NORMAL)) {
                selectedCommand = descriptor;
                return;
            }
        }
    }

    @Override
    public void setTextSizeScale(float scale) {
        //ignore
    }

    @Override
    public void setLabel(ButtonLabel label) {
        if (label == null) {
            return;
        }
        // Any exception while walking the layout, such as a ClassCastException when a parent is
        // not a ViewGroup, is caught and logged only when DebugLog.enabled is set, so a bad layout
        // leaves the label partly applied instead of crashing.
        try {
            if (view instanceof ViewGroup) {
                applyLabelToChildren(label);
            } else {
                applyLabelToSibling(label);
            }
        } catch (Exception e) {
            if (DebugLog.enabled)
                DebugLog.log(TAG, "setButtonLabel: " + toString(), e);
        }
    }
}
