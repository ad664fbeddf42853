/*
 * Declares an empty public class with no fields, methods or state.
 */
package com.ralbero.calc.ti36.programming;

public class ClearListDecompilerChecker {
}
