/*
 * Declares an empty package-private abstract class with no members.
 */
package casio.token;

abstract class TokenBase {
}
