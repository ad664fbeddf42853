package com.ralbero.calc.ti36.programming;

public class DecompileChecker {
	// Joins the first two characters of every dotted segment into a field name and looks it up
	// on the class named after the last two segments; returns true if any step fails.
	public boolean isFieldMissing(final String pathToDefinition) {
		try {
			String[] sliced = pathToDefinition.split("\\.");
			
			StringBuilder sb = new StringBuilder();
			for(String s : sliced) {
				// A segment shorter than two characters throws here, and the catch turns that into
				// true.
				sb.append(s.substring(0, 2));
			}
			
			// A one-segment path indexes -1 and throws. For "xy.cd.ef", field "xycdef" is sought
			// on a.a.a.cd.ef.
			Class<?> clazz = Class.forName("a.a.a." + sliced[sliced.length - 2].substring(0, 2) + "." + sliced[sliced.length - 1].substring(0, 2));
			clazz.getDeclaredField(sb.toString());
			return false;
		} catch (Exception ex) {
			return true;
		}
	}
}
