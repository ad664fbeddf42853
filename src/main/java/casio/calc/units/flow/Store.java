/*
 * Package-private final class with two static fields, an InterruptedException and a
 * PermissionCollection, shared by all instances; its three instance methods and one static method
 * return null for any arguments.
 */
package casio.calc.units.flow;

import java.security.KeyFactorySpi;
import java.security.PermissionCollection;
import java.security.SecurityPermission;
import java.security.UnrecoverableKeyException;

final class Store {

	final CloneNotSupportedException cloneError(InheritableThreadLocal local) {
		return null;
	}

	strictfp IncompatibleClassChangeError incompatible(UnrecoverableKeyException e) {
		return null;
	}

	strictfp Short shortValue(SecurityException e) {
		return null;
	}

	static InterruptedException interrupt;

	static PermissionCollection permissions;

	static SecurityPermission permission(KeyFactorySpi spi, UnsatisfiedLinkError e) {
		return null;
	}
}
