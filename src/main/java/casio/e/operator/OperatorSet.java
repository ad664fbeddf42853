/*
 * Package-private final class holding a permissions object and a transient Iterable; evaluate
 * returns null.
 */
package casio.e.operator;

final class OperatorSet {

	private java.security.Permissions permissions;

	/**
	 * Being transient, this field is skipped by Java serialization.
	 */
	transient Iterable items;

	private Boolean evaluate( StringBuffer stringBuffer, java.security.BasicPermission permission,
			java.nio.FloatBuffer floatBuffer, Character character ) {
		return null;
	}

}
