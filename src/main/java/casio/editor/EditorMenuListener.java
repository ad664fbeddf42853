/*
 * Turns popup menu choices on an output display into actions on the expression that display shows.
 * onMenuItemClick maps each menu id to one private helper. Text exports go through exportText with
 * a chosen exporter, the image export goes through shareImage, and the remaining ids open the
 * program editor or broadcast a paste request. Every helper takes its context from the display
 * view given at construction. An export that throws IncompleteExpressionException is reported as a
 * short toast instead of being passed on.
 */
package casio.editor;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import casio.expr.matrix.ExpressionList;
import casio.expression.util.FormulaParser;
import casio.f.clipboard.ClipboardManager2;
import casio.f.export.Exporter;
import casio.f.export.FormulaImageExporter;
import casio.f.export.IncompleteExpressionException;
import casio.f.export.LatexExporter;
import casio.f.export.MathXmlExporter;
import casio.f.export.RawExpressionExporter;
import com.soltavik.common.security.ClipboardUtils;
import com.soltavik.common.security.DpUtils;
import com.ralbero.calc.ti36.R;
import com.ralbero.calc.ti36.programming.ProgramEditorLauncher;
import com.ralbero.calc.ti36.view.display.OutputDisplayView;

import java.io.BufferedReader;
import java.math.MathContext;

/**
 * Handles the menu items of an {@link OutputDisplayView}.
 */

public class EditorMenuListener implements PopupMenu.OnMenuItemClickListener {
    public MathContext mathContext;
    public BufferedReader reader;
    /**
     * Display whose expression is exported and whose context supplies toasts, strings and activity
     * starts; set once in the constructor.
     */
    private final OutputDisplayView view;

    public EditorMenuListener(OutputDisplayView output) {
        this.view = output;
    }

    /**
     * Formats the list as text and passes it, with the view's context, to the program editor
     * launcher. Any Exception from either step is printed and its message shown as a short toast,
     * so it does not reach onMenuItemClick.
     */
    private void openInProgramEditor(ExpressionList expressions) {
        try {
            String text = FormulaParser.format(expressions);
            ProgramEditorLauncher.launch(text, view.getContext());
        } catch (Exception e) {
            e.printStackTrace();
            DpUtils.showToast(view.getContext(), e.getMessage(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * export the expressions as text, then share it or copy it to the clipboard
     *
     * @param exporter    the text exporter
     * @param expressions the expressions to export
     * @param shareNow    share the text instead of copying it
     */

    private void exportText(Exporter<ExpressionList, String> exporter, ExpressionList expressions, boolean shareNow) {
        // The export runs first, so if it throws IncompleteExpressionException nothing is shared
        // or copied and only the message toast appears.
        try {
            String output = exporter.export(expressions);
            if (shareNow) {
                ClipboardUtils.shareText(view.getContext(), output);
            } else {
                // The clipboard entry receives both the source expressions and their exported
                // text, and the copied toast follows only a successful store.
                ClipboardManager2.getInstance().store(view.getContext(), expressions, output);
                DpUtils.showToast(view.getContext(), R.string.copied, Toast.LENGTH_SHORT);
            }
        } catch (IncompleteExpressionException e1) {
            e1.printStackTrace();
            DpUtils.showToast(view.getContext(), e1.getMessage(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * share image of ExpressionList
     *
     * @param imageExporter the exporter
     * @param displayView   the view contain the expr
     */
    private void shareImage(FormulaImageExporter imageExporter, OutputDisplayView displayView) {
        // Only IncompleteExpressionException is caught here; any other exception from the exporter
        // or from starting the chooser propagates to the caller.
        try {
            Uri imageUri = imageExporter.export(displayView);
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/png");
            share.putExtra(Intent.EXTRA_STREAM, imageUri);
            // Lets the app picked in the chooser read the exported image URI; without this grant
            // it could not open the stream.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            displayView.getContext().startActivity(Intent.createChooser(share, displayView.getContext().getString(R.string.message_share_image)));
        } catch (IncompleteExpressionException e1) {
            e1.printStackTrace();
            DpUtils.showToast(displayView.getContext(), e1.getMessage(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Does not read the clipboard itself; it sends a broadcast with a custom paste action through
     * the view's context, for any registered receiver.
     */
    private void pasteFromClipboard() {
        Intent pasteIntent = new Intent();
        pasteIntent.setAction("casio.calculator.keyboards.ACTION_PASTE");
        view.getContext().sendBroadcast(pasteIntent);
    }

    protected NumberFormatException createFormatError() {
        return null;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returning true marks the click as handled, and unknown ids return false. For example,
        // action_share and action_export_plain_text both use RawExpressionExporter, but share
        // passes true to share the text while plain text passes false to copy it.
        switch (item.getItemId()) {
            case R.id.action_share:
                exportText(new RawExpressionExporter(), view.getExpression(), true);
                return true;
            case R.id.action_open_in_program_editor:
                openInProgramEditor(view.getExpression());
                return true;
            case R.id.action_export_to_image:
                shareImage(new FormulaImageExporter(), view);
                return true;
            case R.id.action_export_latex:
                exportText(new LatexExporter(), view.getExpression(), false);
                return true;
            case R.id.action_export_mathml:
                exportText(new MathXmlExporter(), view.getExpression(), false);
                return true;
            case R.id.action_export_plain_text:
                exportText(new RawExpressionExporter(), view.getExpression(), false);
                return true;
            case R.id.action_paste:
                pasteFromClipboard();
                return true;
            default:
                return false;
        }
    }
}
