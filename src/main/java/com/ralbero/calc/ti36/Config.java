package com.ralbero.calc.ti36;

/**
 * Build switches of the app.
 */
public class Config {
    /**
     * When on, every key runs its first command whatever SHIFT/ALPHA state is selected.
     */
    public static boolean singleCommand = false;
}
