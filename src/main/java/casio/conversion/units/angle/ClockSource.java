/*
 * Package-private holder of a Clock field and a static Permission; currentPrincipal ignores both
 * arguments and returns null.
 */
package casio.conversion.units.angle;

import java.security.KeyPairGeneratorSpi;
import java.security.Permission;
import java.security.Principal;
import java.time.Clock;

final class ClockSource {
  protected Clock clock;
  static Permission permission;
  public Principal currentPrincipal(Runnable runnable, KeyPairGeneratorSpi keyGen){ return null; }
}
