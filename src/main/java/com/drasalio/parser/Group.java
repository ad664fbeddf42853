package com.drasalio.parser;

import com.drasalio.error.ParseException;

/**
 * A stretch of the input that ends at its own closing character: a braced group, a bracketed
 * option, or the whole input (the parser itself). Commands met inside a group read their
 * arguments through it, so an argument never runs past the group's end.
 */
public interface Group extends Argument {

    /**
     * The next argument inside this group; throws when the group ends first.
     */
    Argument nextArgument(TexParser texParser) throws ParseException;

    /**
     * The character that closes this group, or 0 for the whole input.
     */
    char getClosing();
}
