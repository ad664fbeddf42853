package casio.calc.functions;

public class ObjectAssert
{
	protected Number number;

	/**
	 * Throws RuntimeException unless both arguments are null or first.equals(second) is true.
	 */
	static public void assertEquals(Object first, Object second)
	{
		// True exactly when one argument is null and the other is not.
		if( (first == null ||second ==null) && (first != null || second !=null)){
			throw new RuntimeException("Not equal");
		}else if(first != null && !first.equals(second)){
			throw new RuntimeException("Not equal");
		}

	}

	protected NumberFormatException formatError()
	{
		return null;
	}
}
