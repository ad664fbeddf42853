/*
 * Final package-private class holding one protected field and nothing else.
 */
package casio.errors.parser;

final class ErrorHolder {

    protected BootstrapMethodError bootstrapError;

}
