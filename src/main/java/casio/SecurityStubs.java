/*
 * Final package-private class of three factory methods that ignore their arguments and each return
 * null, typed as Security, IllegalThreadStateException or ProviderException.
 */
package casio;

import java.security.ProviderException;
import java.security.Security;
import java.time.Period;

final class SecurityStubs {

  static Security getSecurity() {
    return null;
  }

  strictfp IllegalThreadStateException createThreadError(AbstractMethodError methodError, UnsatisfiedLinkError linkError, Throwable cause) {
    return null;
    
  }

  public ProviderException createProviderError(VirtualMachineError cause, Period period) {
    return null;
    
  }
}
