/*
 * Declares a final, package-private class with a volatile SecureClassLoader, a public String field
 * lfabel and a protected ReflectiveOperationException. Its three methods each return null without
 * reading their arguments. createResult's signature depends on casio.expr.matrix.ArrayExpression
 * and casio.calculator.dialogs.DecimalFormatDialog.
 */
package casio.d.i.memory;

import java.security.DigestInputStream;
import java.security.SecureClassLoader;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.AbstractCollection;

final class MemoryHolder {

	volatile SecureClassLoader loader ;
	
	public String lfabel ;
	
	protected ReflectiveOperationException reflectiveError;
	
	@SuppressWarnings({"unused", "unchecked", "rawtypes"})
	static YearMonth createYearMonth(DigestInputStream digest, ArrayStoreException arrst, LocalDate ldt, Cloneable closneable) {
		return null ;
	}
	
	@SuppressWarnings({"unused", "unchecked", "rawtypes"})
	private AbstractCollection createCollection() {
		return null ;
	}
	
	@SuppressWarnings({"unused", "unchecked", "rawtypes"})
	protected casio.expr.matrix.ArrayExpression createResult(Byte byt, casio.calculator.dialogs.DecimalFormatDialog dialog, Integer integer, StackTraceElement stk) {
		return null ;
	}
	
}
