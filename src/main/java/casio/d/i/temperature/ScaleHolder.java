/*
 * Declares an abstract, package-private class with four fields, including a transient KeyPair. Its
 * four methods each return null without reading their arguments: a private resolveFlag, a final
 * resolveGuarded, a static resolveRuntime and a synchronized getParameters.
 */
package casio.d.i.temperature;

import java.nio.MappedByteBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.GuardedObject;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.util.AbstractList;
import java.util.Stack;
import java.util.regex.Matcher;
import casio.help.FunctionsDialog;

abstract class ScaleHolder {
	private AbstractList list;
	public MappedByteBuffer mappedBuffer;
	transient KeyPair keyPair;
	public ThreadGroup group;

	private Boolean resolveFlag(FunctionsDialog dialog, AbstractMethodError error, ClassCastException castError) {
		return null;
	}

	final GuardedObject resolveGuarded(Stack stack, Matcher matcher, ClassCastException castError) {
		return null;
	}

	static Runtime resolveRuntime(ThreadGroup group, InvalidAlgorithmParameterException parameterException,
			NoSuchAlgorithmException algorithmException, IllegalAccessException accessException) {
		return null;
	}

	synchronized AlgorithmParametersSpi getParameters() {
		return null;
	}
}
