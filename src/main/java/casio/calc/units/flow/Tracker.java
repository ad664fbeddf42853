/*
 * Holds an Identity and a public ProviderException per instance and one static AlgorithmParameters
 * shared by all; its four methods return null, and two are final, so subclasses cannot override
 * them.
 */
package casio.calc.units.flow;

import java.security.AlgorithmParameters;
import java.security.AllPermission;
import java.security.Identity;
import java.security.PolicySpi;
import java.security.ProviderException;
import java.security.SignedObject;
import java.time.LocalTime;

public class Tracker {

	strictfp NullPointerException nullError(AllPermission permission, ClassCircularityError error, Exception e) {
		return null;
	}

	final PolicySpi policy(LocalTime time, Exception e) {
		return null;
	}

	private Long longValue() {
		return null;
	}

	final SignedObject signed() {
		return null;
	}

	protected Identity identity;

	public ProviderException problem;

	static AlgorithmParameters parameters;

}
