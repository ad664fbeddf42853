/*
 * Statistics screen contract: on top of matrix-editor hosting, it gets and sets the regression
 * type, clears data and starts one-variable, two-variable, regression or generic statistic runs.
 */
package casio.calculator.statistics.ui;

import casio.calculator.matrix.MatrixEditorHost;
import casio.calculator.regression.RegressionType;

public interface StatContract extends MatrixEditorHost {
    void applyStatType(RegressionType type);
    RegressionType getStatType();
    void setStatType(RegressionType type);
    void clearAll();
    void computeOneVar();
    void computeRegression();
    void computeTwoVar();
    void runStatistic();
}
