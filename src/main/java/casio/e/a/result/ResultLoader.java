package casio.e.a.result;

import casio.expr.matrix.ExpressionList;
import casio.expression.eval.result.Placeholder;
import casio.symbolic.eval.context.EvalContext;
import casio.symbolic.eval.context.OutputType;

import java.util.ArrayList;

/**
 * Lists the forms a result can be shown in: the result itself first (as a Placeholder, since it is
 * already on show), then its fraction, mixed-fraction, decimal and text forms, and its value
 * evaluated again as a decimal and in exact form. Forms that are missing, fail, or show the same
 * output as one already listed are left out.
 */
public class ResultLoader {

    public ArrayList<FormatResult> load(FormatResult result, EvalContext context) {
        ArrayList<FormatResult> forms = new ArrayList<>();
        forms.add(new Placeholder(result));
        add(forms, result.formatB(context.copy()));
        add(forms, result.formatC(context.copy()));
        add(forms, result.formatD(context.copy()));
        add(forms, result.formatE(context.copy()));
        add(forms, result.formatF(context.copy()));
        for (OutputType type : OutputType.values()) {
            EvalContext copy = context.copy();
            copy.setOutputType(type);
            try {
                add(forms, result.format(copy));
            } catch (RuntimeException e) {
                // A result whose input cannot be evaluated again has no other form.
            }
        }
        return forms;
    }

    private static void add(ArrayList<FormatResult> forms, FormatResult form) {
        if (form == null) return;
        ExpressionList items;
        try {
            items = form.getDefault();
        } catch (RuntimeException e) {
            return;
        }
        for (FormatResult known : forms) {
            try {
                if (known.getDefault().compareWith(items) == 0) return;
            } catch (RuntimeException e) {
                // a form without default output matches nothing
            }
        }
        forms.add(form);
    }
}
