package casio.calculator.mode;

/**
 * An equation or inequality mode: the degree of its polynomial and the relation to zero
 * ("=", "<", "<=", ">", ">=").
 */
public interface SolveMode extends CalculatorMode {

    int getDegree();

    String getRelation();
}
