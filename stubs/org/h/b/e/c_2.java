// Stand-in for Symja's EvalEngine (org.matheclipse.core.eval.EvalEngine), wrapping the Symja engine.
package org.h.b.e;

import org.matheclipse.core.eval.EvalEngine;

public class c_2 {
    final EvalEngine engine;

    c_2(EvalEngine engine) {
        this.engine = engine;
    }

    /** EvalEngine.get(): the engine of the current thread */
    public static c_2 get() {
        return new c_2(EvalEngine.get());
    }
}
