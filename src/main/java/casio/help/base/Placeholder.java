/*
 * Empty public class with no fields, constructors or methods.
 */
package casio.help.base;

public class Placeholder {
}
