/*
 * Abstract holder with volatile map and error fields, so writes are visible across threads, a
 * static provider, and two private getters returning null.
 */
package casio.camera.layout;

import java.security.AuthProvider;
import java.security.Provider;
import java.util.AbstractMap;

abstract class ProviderHolder {
   volatile AbstractMap map;
   static AuthProvider provider;
   volatile LinkageError linkageError;
   public Provider providerField;

   private NoSuchFieldException getFieldException(Package pkg) { return null; }
   private UnsatisfiedLinkError getLinkError(NoSuchMethodException exception) { return  null; }
}
