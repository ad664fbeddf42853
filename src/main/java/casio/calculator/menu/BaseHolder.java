/*
 * Abstract package-private class with a public ThreadLocal field and one method that returns null.
 */
package casio.calculator.menu;

import java.security.PermissionCollection;

abstract class BaseHolder {
    public ThreadLocal threadLocal;

    protected ExceptionInInitializerError permissionError(PermissionCollection o) {
        return null;
    }
}
