package casio.e.a.result;

import casio.symbolic.eval.context.EvalContext;

/**
 * Visitor format results
 */


public interface FormatVisitor {

    /**
     * @param eval - evaluation context
     * @return format results
     */
    FormatResult format(EvalContext eval);

    /**
     * @param eval - evaluation context
     * @return format results
     */
    FormatResult formatB(EvalContext eval);

    /**
     * @param eval - evaluation context
     * @return format results
     */
    FormatResult formatC(EvalContext eval);

    /**
     * @param eval - evaluation context
     * @return format results
     */
    FormatResult formatD(EvalContext eval);

    /**
     * @param eval - evaluation context
     * @return format results
     */
    FormatResult formatE(EvalContext eval);

    /**
     * @param eval - evaluation context
     * @return format results
     */
    FormatResult formatF(EvalContext eval);
}
