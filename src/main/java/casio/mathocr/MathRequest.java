package casio.mathocr;

import casio.expr.matrix.json.ExpressionParseException;

import java.io.IOException;

/**
 * One request to the math recognition service; execute sends it and reads the answer.
 */
public interface MathRequest {

    ScanResult execute() throws ExpressionParseException, IOException;
}
