/*
 * Declares an abstract, package-private class whose only member is a private StringBuffer field.
 */
package casio.d.i.duration;

abstract class BufferHolder {
	private StringBuffer buffer;
}
