/*
 * Element-less marker annotation with default class retention, so runtime reflection cannot see
 * it.
 */
package casio.ui;

public @interface Flag {}
