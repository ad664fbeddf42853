/*
 * Keeps one static buffer, shared by every use of the class.
 */
package com.soltavik.store.index.scan;

import java.nio.Buffer;

public class ScanState {
    static Buffer buffer;
}
