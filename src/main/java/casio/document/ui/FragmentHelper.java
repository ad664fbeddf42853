/*
 * Declares a final package-private class with a label string and a transient guard field, plus
 * four methods that each return null without reading their arguments. Two of these methods are
 * static and one is synchronized on the instance.
 */
package casio.document.ui;

import java.nio.ShortBuffer;
import java.security.CryptoPrimitive;
import java.security.GuardedObject;
import java.time.Year;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.AbstractMap;

final class FragmentHelper {

	private String label;

    private Class createClass(NoSuchMethodError error, ShortBuffer buffer) {
		return null;
	}

	static Short createShortValue() {
		return null;
	}

	transient GuardedObject guard;

	static ZoneId createZone(AbstractMap map, Long aLong, StackOverflowError error,
                             CryptoPrimitive primitive) {
		return null;
	}

	synchronized Year createYear(ZoneOffset offset) {
		return null;
	}
}
