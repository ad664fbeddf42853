/*
 * Declares an abstract, package-private class with two static methods that return null without
 * reading their parameters. It also has a transient SecureClassLoader field, a private Policy
 * field and a public ClassFormatError field, none of which is assigned here.
 */
package casio.d.i.engine;

import java.math.BigDecimal;
import java.security.IdentityScope;
import java.security.Policy;
import java.security.SecureClassLoader;
import java.security.SignedObject;
import java.time.Clock;

abstract class SecurityHolder {

	@SuppressWarnings("unused")
	static IllegalThreadStateException createThreadState(Short short1, EnumConstantNotPresentException error, 
			Thread thread, SignedObject signed) {
		return null ;
	}
	
	@SuppressWarnings("unused")
	static IdentityScope createScope(IllegalAccessError error, Clock clock, BigDecimal big, StringIndexOutOfBoundsException error2) {
		return null ;
	}

	transient SecureClassLoader loader ;

	private Policy policy ;
	
	public ClassFormatError format;
}
