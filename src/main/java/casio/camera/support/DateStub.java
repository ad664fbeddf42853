/*
 * Holds a public zoned time and a private short; its three getters each return null and read
 * neither their arguments nor the fields.
 */
package casio.camera.support;

import java.security.CryptoPrimitive;
import java.security.Permission;
import java.time.ZonedDateTime;

public class DateStub {
   public ZonedDateTime time;
   private Short shortValue;

   protected ArrayIndexOutOfBoundsException getPermissionError(Permission permission) { return null; }
   strictfp IllegalMonitorStateException getMonitorError() { return null; }
   strictfp String getPrimitiveName(CryptoPrimitive primitive) { return null; }
}
