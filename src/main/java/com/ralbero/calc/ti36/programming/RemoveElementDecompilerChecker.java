/*
 * Declares an empty public generic class; no member refers to its type parameter T.
 */
package com.ralbero.calc.ti36.programming;

public class RemoveElementDecompilerChecker<T> {
}
