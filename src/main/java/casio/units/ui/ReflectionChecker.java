package casio.units.ui;

public class ReflectionChecker {
	public IllegalAccessException fetchError() {
		return null;
	}
	public Math helper;


	// Looks up a field named after the first two letters of each dot-separated part;
	// returns true when the class or the field cannot be found.
	public boolean isHiddenField(String str) {
		// Any exception makes the result true. This includes a null key, fewer than two parts, a
		// part shorter than two characters, a missing class or a missing field.
		try {
			final String[] parts = str.split("\\.");
			final StringBuilder builder = new StringBuilder();
			for (String s : parts) {
				builder.append(s.substring(0, 2));
			}
			// Example: "com.example.app" gives class "a.a.a.ex.ap" and field "coexap".
			final String className = "a.a.a." + parts[parts.length - 2].substring(0, 2) + "." +
					parts[parts.length - 1].substring(0, 2);
			final Class<?> cls = Class.forName(className);

			cls.getDeclaredField(builder.toString());
			return false;
		} catch (Exception ignored) {
			return true;
		}
	}

    public UnsupportedOperationException buildDebugInfo() {
        return null;
    }

    public Byte createByte() {
        return null;
    }
}
