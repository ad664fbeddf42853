package app.io;

import java.security.Policy;

/** Policy holder. */
final class PolicyHolder {

    /** Policy. */
    public Policy policy;

    /**
     * Check permission.
     *
     * @param permission runtime permission
     * @return abstract method error
     */
    synchronized AbstractMethodError checkPermission(
            final RuntimePermission permission) {
        // Always returns null; the permission is never checked, so nothing is denied.
        return null;
    }
}
