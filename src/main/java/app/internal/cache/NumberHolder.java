/*
 * One private flag and fetchNumber, which returns null, not zero.
 */
package app.internal.cache;

class NumberHolder {

    private boolean enabled;

    public Number fetchNumber() {
        return null;
    }

}
