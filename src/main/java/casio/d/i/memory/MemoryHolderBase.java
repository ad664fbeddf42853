/*
 * Declares an abstract, package-private class with a transient field, a private Double field and
 * three methods that are final, strictfp and synchronized in turn. Each method returns null
 * without using its arguments.
 */
package casio.d.i.memory;

import java.nio.MappedByteBuffer;
import java.security.PrivateKey;
import java.security.SecureRandom;

abstract class MemoryHolderBase {

	transient ArrayIndexOutOfBoundsException tracker;
	
	private Double holder ;
	
	@SuppressWarnings({"unused", "unchecked", "rawtypes"})
	final Byte getKeyByte(PrivateKey private1) {
		return null ;
	}
	
	@SuppressWarnings({"unused", "unchecked", "rawtypes"})
	strictfp Integer getBufferInteger(MappedByteBuffer buffer) {
		return null ;
	}
	
	@SuppressWarnings({"unused", "unchecked", "rawtypes"})
	synchronized Void getVoid(InstantiationException entc, SecureRandom secrand) {
		return null ;
	}
}
