/*
 * A string-keyed HashMap of parsed values whose typed getters convert through String.valueOf, so a
 * stored number, string or boolean can be read back as Integer, Long or Boolean. requireKeys
 * checks that keys are present before they are read, and throws TokenParseException carrying this
 * map; ArrayExpression calls it before reading row, col and value.
 */
package casio.expr.matrix;

import casio.expr.io.TokenParseException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArgMap extends HashMap<String, Object>
{
    protected StackTraceElement lastTrace;

    public ArgMap() {}
    public ArgMap(Map<String, Object> map)
    {
        super(map);
    }
    /**
     * Matches the text form case-insensitively, so "TRUE" and Boolean.TRUE both give true; a
     * missing key turns into "null", which matches neither word and returns defaultValue.
     */
    public Boolean getBoolean(String key,boolean defaultValue)
    {

        try
        {
            Object object = get(key);
            if(String.valueOf(object).equalsIgnoreCase("true")){
                return true;
            }
            if(String.valueOf(object).equalsIgnoreCase("false")){
                return false;
            }
            return defaultValue;
        }
        catch (Exception e)
        {
        }
        return false;
    }

    /**
     * Returns null only when the key is absent; a key mapped to null gives the string "null".
     */
    public String getString(String key)
    {
        if (!hasKey(key))
            return null;
        return String.valueOf(get(key));
    }

    public void requireKeys(String... keys)
    {
        for (String k : keys)
        {
            // Stops at the first missing key, so earlier keys in the list are the only ones known
            // to be present.
            if (!hasKey(k))
                throw new TokenParseException(this);
        }
    }

    /**
     * Parses the text form, so a stored 3 and a stored "3" both give 3; an absent key parses
     * "null" and throws NumberFormatException.
     */
    public Integer getInteger(String key)
    {
        return Integer.valueOf(String.valueOf(get(key)));
    }

    public Long getLong(String key)
    {
        return Long.valueOf(String.valueOf(get(key)));
    }

    /**
     * Returns an existing ArgMap as it is; otherwise wraps a plain Map in a new ArgMap that copies
     * its entries.
     */
    public ArgMap getMap(String word)
    {
        Object object = get(word);
        if (object instanceof ArgMap)
            return (ArgMap) object;
        return new ArgMap((Map<String, Object>) object);
    }

    /**
     * Boolean.valueOf gives true only for "true" in any case; every other value, including an
     * absent key, gives false.
     */
    public Boolean getBool(String key)
    {
        return Boolean.valueOf(String.valueOf(get(key)));
    }

    public List getRawList(String value)
    {
        return (List) get(value);
    }

    public List getList(String value)
    {
        return (List) get(value);
    }

    public boolean hasKey(String key)
    {
        return this.containsKey(key);
    }
}
