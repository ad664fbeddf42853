package casio.e.a.result;

import java.util.ArrayList;

import org.matheclipse.core.interfaces.IExpr;

/**
 * Output vector
 */

public interface VectorFormatResult extends FormatResult {

    /**
     * @return list of vector result
     */
    ArrayList<IExpr> getVectors();
}
