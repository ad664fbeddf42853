/*
 * An ArrayList of Token holding one expression, which ArrayExpression uses as a matrix cell. It
 * adds insert and append methods that return this, whole-list replacement that keeps the same
 * instance, and an ordering that puts shorter lists first and then compares token by token. ZERO
 * and ONE each hold a single number token.
 */
package casio.expr.matrix;

import casio.expr.token.digit.NumberToken;
import casio.token.StringToken;
import casio.token.Token;
import casio.expression.util.TokenListUtils;

import java.io.Serializable;
import java.nio.Buffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class ExpressionList extends ArrayList<Token> implements Serializable, Cloneable, Comparable
{

    /**
     * One instance each, shared by every user of the constant.
     */
    public static final ExpressionList ZERO = new ExpressionList(new NumberToken(0));
    public static final ExpressionList ONE = new ExpressionList(new NumberToken(1));

    public ExpressionList()
    {
        super();
    }

    public ExpressionList(int i)
    {
        super(i);
    }

    public ExpressionList(Collection<? extends Token> collection)
    {
        super(collection);
    }

    /**
     * Each argument becomes one element, in order; no arguments give an empty list.
     */
    public ExpressionList(Token... objects)
    {
        super();
        addAll(Arrays.asList(objects));
    }

    public static ExpressionList empty()
    {
        return new ExpressionList();
    }

    /**
     * Numbers go through toString, so 2.5 becomes a NumberToken built from the text "2.5". Any
     * other type, including null, throws RuntimeException.
     */
    public static ExpressionList fromValue(Object value)
    {
        if (value instanceof Number)
            return new ExpressionList(new NumberToken((value.toString())));
        else if (value instanceof String)
            return new ExpressionList(new StringToken((String) value));
        else if (value instanceof Token)
            return new ExpressionList((Token) value);
        throw new RuntimeException("Not implement yet. value " + value);
    }

    public static ExpressionList ofCells(Token... tokens)
    {
        return new ExpressionList(tokens);
    }

    /**
     * Copies the range, start inclusive to end exclusive, into a new list, so later edits to
     * either list leave the other as it is.
     */
    public ExpressionList sublist(int start, int end)
    {
        List<Token> tokens = super.subList(start, end);
        return new ExpressionList(tokens);
    }

    public ExpressionList insertAll(int index, ExpressionList c)
    {
        super.addAll(index, c);
        return this;
    }

    public ExpressionList insertAt(int index, Token element)
    {
        super.add(index, element);
        return this;
    }

    public ExpressionList append(Token e)
    {
        super.add(e);
        return this;
    }

    /**
     * Inserts at consecutive positions so extra keeps its order: inserting a, b at 2 puts a at 2
     * and b at 3.
     */
    public void insertMany(int startIdx, Token... extra)
    {
        for (int i = 0, extraLength = extra.length; i < extraLength; i++)
        {
            super.add(startIdx + i, extra[i]);
        }
    }

    /**
     * Clears and then copies, so any holder of this instance sees the new contents; passing this
     * list itself leaves it empty.
     */
    public void replaceWith(ExpressionList list)
    {
        clear();
        addAll(list);
    }

    public void replaceWithList(List<? extends Token> list)
    {
        clear();
        addAll(list);
    }

    /**
     * 不复制Cell中的原内容
     *
     * @return 新实例
     */
    @Deprecated
    public ExpressionList copyList()
    {
        // ArrayList.clone gives a new list holding the same Token objects.
        return (ExpressionList) super.clone();
    }

    public ExpressionList appendAll(ExpressionList tokens)
    {
        this.addAll(tokens);
        return this;
    }

    /**
     * Matches by reference, not equals, removes only the first match, and returns null when
     * nothing matches.
     */
    public Token removeObject(Object like)
    {
        for (int i = 0; i < size(); i++)
        {
            if (like == get(i))
            {
                return remove(i);
            }
        }
        return null;
    }

    public void setOnly(Token token)
    {
        clear();
        add(token);
    }

    /**
     * 该方法主要用于排序：先比较长度，再逐个比较Token
     *
     * @param other
     */
    public int compareWith(ExpressionList other)
    {
        // For example, a list of 2 tokens sorts before any list of 3, whatever the tokens are.
        if (size() != other.size())
            return ((Integer) size()).compareTo(other.size());
        for (int i = 0; i < size(); i++)
            if (get(i).compareToToken(other.get(i)) != 0)
                return get(i).compareToToken(other.get(i));
        return 0;
    }


    public ExpressionList normalized()
    {
        // Delegates the copy to TokenListUtils.cloneTokens; ArrayExpression stores this result
        // instead of the caller's list.
        return TokenListUtils.cloneTokens(this);
    }

    public ExpressionList prepend(Token token)
    {
        this.add(0, token);
        return this;
    }


    @Deprecated
    @Override
    public Object clone()
    {
        return copyList();
    }

    @Override
    public int compareTo(Object o)
    {
        // Casts the argument, so comparing with anything other than an ExpressionList throws
        // ClassCastException.
        return compareWith((ExpressionList) o);
    }

    /**
     * @return {@link #size()} -1 位置的元素
     */
    public Token last()
    {
        // An empty list throws IndexOutOfBoundsException here, as do first, removeLast and
        // removeFirst.
        return get(size() - 1);
    }

    /**
     * @return {@link #get(int)} (0) 位置的元素,可能不存在
     */
    public Token first()
    {
        return get(0);
    }

    /**
     * @return 移除并返回{@link #size()} -1位置的元素
     */
    public Token removeLast()
    {
        return remove(size() - 1);
    }

    /**
     * 移除{@link #get(int)} (0) 位置的元素
     */
    public void removeFirst()
    {
        remove(0);
    }

    protected IllegalMonitorStateException monitorError() {
        return null;
    }

    protected Buffer bufferView() {
        return null;
    }
}
