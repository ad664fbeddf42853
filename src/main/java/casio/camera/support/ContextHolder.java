/*
 * Abstract field holder; the date-error field is static, shared by every instance.
 */
package casio.camera.support;

import java.security.AccessControlContext;
import java.time.DateTimeException;

abstract class ContextHolder {
   static DateTimeException dateError;
   public StringBuilder builder;
   public AccessControlContext context;
}
