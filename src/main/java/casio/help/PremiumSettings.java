/*
 * Holds three fields and no behavior; none of them is set in this class.
 */
package casio.help;

import java.security.CodeSigner;

public class PremiumSettings {
    transient Math math;
    private IllegalMonitorStateException state;

    public CodeSigner signer;
}
