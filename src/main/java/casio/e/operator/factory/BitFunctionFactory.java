/*
 * Supplies named bit functions as SymbolSet objects. Each create method wraps one of the five name
 * constants in a new SymbolSet, so every call yields a distinct object carrying that name.
 * parseFunction and the instance getters return null for any input.
 */
package casio.e.operator.factory;

import java.io.ObjectInputStream;

public class BitFunctionFactory {

	public static final String ROTATE_LEFT = "RotateLeft";

	public static final String ROTATE_RIGHT = "RotateRight";

	public static final String BIT_COUNT = "BitCount";

	public static final String BIT_LENGTH = "BitLength";

	public static final String NEG = "Neg";

	/**
	 * Builds SymbolSet("RotateLeft"); the four methods below follow the same pattern, each with
	 * its own constant.
	 */
	public static casio.expr.token.command.SymbolSet createRotateLeft() {
		return new casio.expr.token.command.SymbolSet( ROTATE_LEFT );
	}

	public static casio.expr.token.command.SymbolSet createRotateRight() {
		return new casio.expr.token.command.SymbolSet( ROTATE_RIGHT );
	}

	public static casio.expr.token.command.SymbolSet createBitCount() {
		return new casio.expr.token.command.SymbolSet( BIT_COUNT );
	}

	public static casio.expr.token.command.SymbolSet createBitLength() {
		return new casio.expr.token.command.SymbolSet( BIT_LENGTH );
	}

	public static casio.expr.token.command.SymbolSet createNeg() {
		return new casio.expr.token.command.SymbolSet( NEG );
	}

	/**
	 * Returns null for every ArgMap, so no Token is produced on this path.
	 */
	public static casio.token.Token parseFunction( casio.expr.matrix.ArgMap args ) {
		return null;
	}

	/**
	 * Returns null, as do getInputStream and getStream.
	 */
	protected StringIndexOutOfBoundsException findError() {
		return null;
	}

	public java.io.BufferedInputStream getInputStream() {
		return null;
	}

	private java.io.FileReader reader;

	private ObjectInputStream getStream() {
		return null;
	}

	private StringBuffer builder;

	private java.nio.ShortBuffer buffer;

	public VirtualMachineError error;
}
