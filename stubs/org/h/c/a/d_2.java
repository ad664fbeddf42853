// Stand-in for Symja's SyntaxError (org.matheclipse.parser.client.SyntaxError), a MathException as in
// Symja: carries Symja's syntax error as its cause and its message.
package org.h.c.a;

public class d_2 extends org.h.c.a.c.a_2 {
    public d_2(org.matheclipse.parser.client.SyntaxError cause) {
        super(cause);
    }
}
