/*
 * Abstract class with no members, so subclasses inherit only Object's behavior.
 */
package com.soltavik.cache.security.process;

abstract class EmptyBase {
}
