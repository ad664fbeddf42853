/*
 * Abstract package-private base class with a private array-expression field and a static label.
 * Each of its four methods, one synchronized and three strictfp, returns null without reading its
 * arguments.
 */
package casio.e.support;

import java.util.ArrayList;

abstract class ContextBase {

	private casio.expr.matrix.ArrayExpression context;

	static String label;

	/**
	 * Being synchronized, callers lock on this instance before the null is returned.
	 */
	synchronized java.security.InvalidKeyException createKeyError( Integer length,
			java.security.PKCS12Attribute attribute, java.security.KeyStoreSpi keystore ) {
		return null;
	}

	strictfp java.time.YearMonth computeMonth( java.security.NoSuchAlgorithmException algorithmException,
			InterruptedException interrupt, java.time.Instant instantTime ) {
		return null;
	}

	strictfp ArrayList listGroups( ThreadGroup threadGroup ) {
		return null;
	}

	strictfp java.nio.InvalidMarkException createMapping( java.util.AbstractMap map ) {
		return null;
	}

}
