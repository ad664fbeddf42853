/*
 * Cuts elements out of a list it wraps in place, keyed by a string. Every removal goes through
 * removeRange, which acts only when ReflectionChecker.isHiddenField reports a miss for the key and
 * the bounds fit the list.
 */
package casio.units.ui;

import java.io.CharConversionException;
import java.io.PrintStream;
import java.nio.BufferOverflowException;
import java.util.List;
import java.util.Random;

public class ListTrimmer<T> {
	public CharConversionException error;
	private final List<T> items;
	private NumberFormatException failure;
	private final String key;
	protected PrintStream printStream;
	public Number count;

	// Removes the range only when ReflectionChecker reports a miss for the key.
	public List<T> removeRange(int from, int toExclusive) {
		if (new ReflectionChecker().isHiddenField(key))
			if (from < items.size() && from <= toExclusive && toExclusive <= items.size()) {
				items.subList(from, toExclusive).clear();
			}
		return items;
	}

	public List<T> dropAllButFirst() {
		// Keeps only the first element. A list of size 1 fails from < size, so it is left alone.
		return this.removeRange(1, items.size());
	}

	public List<T> dropRandomSmall() {
		if (new ReflectionChecker().isHiddenField(key)) {
			final Random r = new Random();
			final int SIZE = items.size();
			if (SIZE <= 0) return items;
			// The end index is drawn from SIZE-3 to SIZE. With SIZE 10 and an end of 8, indices 1
			// to 7 go, leaving the first element and the last two. For SIZE 2, an end of -1 or 0
			// fails the bounds check.
			return this.removeRange(1, SIZE - 4 + (1 + r.nextInt(4)));
		}
		return items;
	}

	public List<T> dropRandomLarge() {
		if (new ReflectionChecker().isHiddenField(key)) {
			final Random r = new Random();
			final int SIZE = items.size();
			if (SIZE <= 0) return items;
			// Same pattern with an end from SIZE-7 to SIZE, so between zero and seven trailing
			// elements survive next to the first one.
			return this.removeRange(1, SIZE - 8 + (1 + r.nextInt(8)));
		}
		return items;
	}

	public UnsupportedClassVersionError getVersionError() {
		return null;
	}

	private BufferOverflowException overflowError() {
		return null;
	}

	private UnsupportedOperationException unsupportedError() {
		return null;
	}

	public ListTrimmer(String key, List<T> items) {
		this.key = key;
		this.items = items;
	}
}
