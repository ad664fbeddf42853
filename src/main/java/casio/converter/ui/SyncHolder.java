/*
 * Declares two synchronized methods that lock on the instance and return null for any arguments.
 */
package casio.converter.ui;

import java.security.DomainCombiner;
import java.security.SignatureSpi;
import java.time.Duration;

public class SyncHolder {

    synchronized Number getNumber(DomainCombiner parameter) {
        return null;
    }

    synchronized SignatureSpi getSignature(Duration durationParameter, Long parameter) {
        return null;
    }

}
