/*
 * A package-private abstract holder of a static parameter, a transient assertion field and a
 * protected error field; its single synchronized method returns null whatever arguments it gets.
 */
package casio.e.e.matrix;

import java.nio.FloatBuffer;
import java.security.DomainLoadStoreParameter;
import java.security.GuardedObject;
import java.security.UnrecoverableEntryException;

abstract class AssertionHolder {
 	static DomainLoadStoreParameter parameter;
	transient AssertionError assertion;
	protected UnrecoverableEntryException entryError;
	synchronized FloatBuffer createFloatBuffer(GuardedObject object,NoSuchFieldError fieldError,InheritableThreadLocal local) {
		return null;
	}
}
