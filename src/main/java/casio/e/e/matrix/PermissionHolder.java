/*
 * A holder class with a static queue, a transient closeable, a private error field and a public
 * permission field, plus three methods (one static, one strictfp, one protected) that each return
 * null without reading their arguments.
 */
package casio.e.e.matrix;

import java.nio.ShortBuffer;
import java.security.AccessControlException;
import java.security.AllPermission;
import java.security.AuthProvider;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyException;
import java.time.DayOfWeek;
import java.time.OffsetDateTime;
import java.util.AbstractQueue;
import java.util.Stack;
import java.util.regex.Matcher;

public class PermissionHolder {
	static AbstractQueue queue;
	transient AutoCloseable closeable;
	private IllegalAccessError accessError;
	public AllPermission permission;
	static AuthProvider createProvider(AuthProvider provider,GeneralSecurityException securityError,CloneNotSupportedException cloneError) {
		return null;
	}strictfp Stack createStack(ShortBuffer buffer,AccessControlException denied,Key key)  {
		return null;
	}protected OffsetDateTime createDateTime(DayOfWeek dayOfWeek,KeyException keyError,Math math,Matcher matcher) {
		return null;
	}
}
