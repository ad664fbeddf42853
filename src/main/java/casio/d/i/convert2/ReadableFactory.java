/*
 * Final, package-private factory whose static create method returns null for any combination of
 * arguments.
 */
package casio.d.i.convert2;

import java.nio.InvalidMarkException;
import java.time.DateTimeException;

final class ReadableFactory {
    static Readable create(Exception cause, Process writeable, DateTimeException date, InvalidMarkException diff) {
        return null;
    }
}
