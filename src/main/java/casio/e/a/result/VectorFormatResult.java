package casio.e.a.result;

import java.util.ArrayList;

import org.h.b.l.y;

/**
 * Output vector
 */

public interface VectorFormatResult extends FormatResult {

    /**
     * @return list of vector result
     */
    ArrayList<y> getVectors();
}
