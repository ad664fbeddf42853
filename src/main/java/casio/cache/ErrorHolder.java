/*
 * Final, package-private class holding a single private NoClassDefFoundError field.
 */
package casio.cache;

final class ErrorHolder {
    private NoClassDefFoundError error;
}
