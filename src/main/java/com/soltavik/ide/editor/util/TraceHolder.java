/*
 * Holds a single stack trace element that nothing in this class sets.
 */
package com.soltavik.ide.editor.util;

public class TraceHolder {
	protected StackTraceElement trace;

	public TraceHolder() {
		super();
	}
}
