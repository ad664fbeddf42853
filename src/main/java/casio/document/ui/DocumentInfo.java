/*
 * Holds a public title string and a protected error field, plus three methods that each return
 * null whatever arguments they get. No code in the class reads or assigns either field, so both
 * stay null until set from outside.
 */
package casio.document.ui;

import java.security.Identity;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Timestamp;
import java.time.Duration;
import java.time.ZonedDateTime;
import java.util.ArrayList;

public class DocumentInfo {

	public String title;
	protected UnsatisfiedLinkError error;

    protected NoSuchMethodException createException(Timestamp timestamp, Identity identity) {
		return null;
	}

    public ThreadDeath createThreadDeath(ArrayList arrayList, Exception exception,
                                         SecureRandom random) {
		return null;
	}

    protected ZonedDateTime createDateTime(MessageDigest digest,
                                           ArrayIndexOutOfBoundsException exception,
                                           Duration duration) {
		return null;
	}
}
