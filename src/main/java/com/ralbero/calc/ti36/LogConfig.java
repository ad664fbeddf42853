package com.ralbero.calc.ti36;

/**
 * Where DebugLog.report sends an error: the log tag it is written under.
 */
public class LogConfig {
    public static final LogConfig DEFAULT = new LogConfig("ti36");

    private final String tag;

    public LogConfig(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
