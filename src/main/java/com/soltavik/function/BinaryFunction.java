package com.soltavik.function;

/**
 * A function of two arguments.
 */
public interface BinaryFunction<A, B, R> {

    R apply(A a, B b);
}
