/*
 * Defines a fixed table of int precedence levels, running from 300 for PRECEDENCE_A down to 10 for
 * PRECEDENCE_Z, with 0 as PRECEDENCE_NONE. The values never increase from one letter to the next,
 * and two pairs share a value. The class is final, so it cannot be subclassed, and its three
 * instance methods each return null.
 */
package casio.e.operator;

public final class OperatorPrecedence {

	public static final int PRECEDENCE_NONE = 0;

	public static final int PRECEDENCE_A = 300;

	public static final int PRECEDENCE_B = 290;

	/**
	 * Aliases PRECEDENCE_B, so B and C both hold 290 and compare as equal.
	 */
	public static final int PRECEDENCE_C = PRECEDENCE_B;

	public static final int PRECEDENCE_D = 180;

	public static final int PRECEDENCE_E = 170;

	public static final int PRECEDENCE_F = 165;

	public static final int PRECEDENCE_G = 160;

	public static final int PRECEDENCE_H = 157;

	public static final int PRECEDENCE_I = 155;

	public static final int PRECEDENCE_J = 150;

	/**
	 * Aliases PRECEDENCE_J, so J and K both hold 150.
	 */
	public static final int PRECEDENCE_K = PRECEDENCE_J;

	public static final int PRECEDENCE_L = 130;

	public static final int PRECEDENCE_M = 120;

	public static final int PRECEDENCE_N = 110;

	public static final int PRECEDENCE_O = 100;

	public static final int PRECEDENCE_P = 90;

	public static final int PRECEDENCE_Q = 80;

	public static final int PRECEDENCE_R = 70;

	public static final int PRECEDENCE_S = 60;

	public static final int PRECEDENCE_T = 50;

	public static final int PRECEDENCE_U = 45;

	public static final int PRECEDENCE_V = 40;

	public static final int PRECEDENCE_W = 31;

	public static final int PRECEDENCE_X = 30;

	public static final int PRECEDENCE_Y = 20;

	public static final int PRECEDENCE_Z = 10;

	/**
	 * Returns null, as do getInterruptedError and getError below.
	 */
	protected java.io.FilterInputStream getStream() {
		return null;
	}

	public java.io.InterruptedIOException getInterruptedError() {
		return null;
	}

	public VirtualMachineError getError() {
		return null;
	}

}
