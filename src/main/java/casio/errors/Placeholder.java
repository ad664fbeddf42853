/*
 * Empty public class with no members beyond the default constructor.
 */
package casio.errors;

public class Placeholder
{}
