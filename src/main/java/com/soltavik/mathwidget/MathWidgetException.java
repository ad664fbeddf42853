/*
 * Carries no message; MathWidgetWrapper wraps it in a RuntimeException when widget calls fail.
 */
package com.soltavik.mathwidget;

public class MathWidgetException extends Exception {
}
