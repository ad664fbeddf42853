package casio.e.operator;

/**
 * How an operator token binds to its operands. The names are saved with each token
 * ("associative"), so renaming a constant breaks reloading saved expressions.
 */
public enum Associativity {
    NONE,
    LEFT_ASSOCIATIVE,
    RIGHT_ASSOCIATIVE,
    PREFIX,
    POSTFIX
}
