package app.engine;

import java.security.Identity;

/** Identity holder. */
final class IdentityHolder {

    /** Identity. */
    volatile Identity identity;
}
