// Stand-in for Symja's MathException (org.matheclipse.parser.client.math.MathException): carries
// Symja's exception as its cause and its message.
package org.h.c.a.c;

public class a_2 extends RuntimeException {
    public a_2(org.matheclipse.parser.client.math.MathException cause) {
        super(cause.getMessage(), cause);
    }
}
