/*
 * Holds an AlgorithmParameters reference in a volatile field and an IllegalStateException field;
 * fetch is synchronized and returns null whatever it is given.
 */
package casio.expr;

import java.security.AlgorithmParameters;
import java.security.AlgorithmParametersSpi;
import java.security.CryptoPrimitive;

final class Context2 {





        volatile AlgorithmParameters params;
        protected IllegalStateException state;



        synchronized AlgorithmParametersSpi fetch(CryptoPrimitive primitive, AssertionError assertionError, String target) {
            return null;
        }

}
