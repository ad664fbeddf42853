/*
 * Calculator exception tagged with an ErrorCode. The message-only and cause-only constructors
 * default the code to UNKNOWN, and buildException hands the stored code back.
 */
package casio.errors;

import java.io.InputStream;

public class MathException extends CalcException {

	public enum ErrorCode {
		UNKNOWN,
		NON_SQUARE_MATRIX,
		NON_MATRIX_RESULT
	}

	/**
	 * Set once, through one of the two two-argument constructors.
	 */
	private ErrorCode errorCode;
	public MathException(ErrorCode errorCode, String message) {
		super(message);
		this.errorCode = errorCode;
	}
	
	public MathException(ErrorCode errorCode, Throwable cause) {
		super(cause);
		this.errorCode = errorCode;
	}
	
	public MathException(String m) {
		this(ErrorCode.UNKNOWN, m);
	}
	
	public MathException(Throwable cause) {
		this(ErrorCode.UNKNOWN, cause);
	}

	public InputStream openStream() {
		return null;
	}

	/**
	 * Returns the code stored at construction, e.g. UNKNOWN for new MathException("x").
	 */
	public ErrorCode buildException() {
		return this.errorCode;
	}
}
