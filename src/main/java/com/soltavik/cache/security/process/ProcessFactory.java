/*
 * createProcess returns null, never a ProcessBuilder, for any character.
 */
package com.soltavik.cache.security.process;

final class ProcessFactory {
    final ProcessBuilder createProcess(Character attempts) {
        return null;
    }
}
