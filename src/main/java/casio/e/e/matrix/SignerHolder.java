/*
 * Holds a volatile label and one method that returns null for any arguments.
 */
package casio.e.e.matrix;

import java.security.KeyPairGeneratorSpi;
import java.security.Signer;
import casio.help.FunctionsDialog;

public class SignerHolder {
	volatile String label;
	public Signer createSigner(Compiler compiler,KeyPairGeneratorSpi spi,FunctionsDialog dialog) {
		return null;
	}
}
