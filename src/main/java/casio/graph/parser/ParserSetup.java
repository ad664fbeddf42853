package casio.graph.parser;

import e.a.a.a.r;

/**
 * Gives the graph's formula parser the named constants a function may use besides its variables.
 */
class ParserSetup {
    private ParserSetup() {
    }

    static void configure(VariableSet parser) {
        r pi = new r("pi");
        pi.a(Math.PI);
        parser.a(pi);

        r e = new r("e");
        e.a(Math.E);
        parser.a(e);
    }
}
