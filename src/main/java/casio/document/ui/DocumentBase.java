/*
 * Declares an empty package-private abstract class with no members.
 */
package casio.document.ui;

abstract class DocumentBase {
}
