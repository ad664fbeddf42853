package com.drasalio.parser;

/**
 * An argument that can stand for a group of its own, such as "[" opening a bracketed option.
 * Either method may return null when there is no such group.
 */
public interface GroupProvider {

    Group provideGroup(TexParser texParser);

    Group provideGroup(TexParser texParser, Group leftBrace);
}
