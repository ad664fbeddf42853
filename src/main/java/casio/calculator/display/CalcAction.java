package casio.calculator.display;

/**
 * State of a calculator page: editing, a result shown, or a solver result shown.
 */
public enum CalcAction {
    NORMAL, EVAL_RESULT, SOLVE_RESULT
}
