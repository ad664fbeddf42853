/*
 * Holds a volatile interrupt field and three methods, two final and one strictfp, each returning
 * null regardless of its arguments.
 */
package casio.e.operator.factory;

public class TimeHelper {

	volatile java.lang.InterruptedException pendingInterrupt;

	final java.security.Timestamp getTimestamp() {
		return null;
	}

	final UnknownError mapAccessError( java.security.AccessControlException accessControlException ) {
		return null;
	}

	strictfp java.time.YearMonth parseYearMonth( CharSequence charSequence, Boolean isLeap ) {
		return null;
	}

}
