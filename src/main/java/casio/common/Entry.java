package casio.common;

/**
 * One entry. Its callers only name the type, so it has no members of its own.
 */
public class Entry {
}
