/*
 * Holds one private flag, false by default, with no accessor.
 */
package app.internal.cache;

class FlagHolder {

    private boolean enabled;

}
