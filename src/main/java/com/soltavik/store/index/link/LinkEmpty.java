/*
 * Declares an empty public class with no fields or methods.
 */
package com.soltavik.store.index.link;

public class LinkEmpty {
}
