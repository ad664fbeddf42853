/*
 * Declares a public class with no fields or methods.
 */
package casio.e.operator.factory;

public class ReservedHelper {

}
