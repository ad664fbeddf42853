/*
 * Wraps one org.json JSONObject, which is built empty, parsed from text, converted from a Map or
 * shared from a parent, and rethrows org.json errors as ExpressionParseException. Values cross the
 * boundary through three static converters. toJson turns maps, collections, arrays and the package
 * wrappers into org.json values on the way in; wrap turns objects and arrays read back into
 * ExpressionJsonWriter and JsonArray; and toPlain turns the whole tree into ArgMap and List
 * values. Several public methods are alternate names that delegate to another.
 */
package casio.expr.matrix.json;

import casio.expr.matrix.ArgMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A JSON object, read from text or built from a map of saved values (ArgMap), and written back as
 * text. Nested objects come back as ExpressionJsonWriter and arrays as JsonArray; the map forms
 * (tokenize, parse, toMap ...) turn the whole tree into ArgMap and List values, the form the token
 * readers take.
 */
public class ExpressionJsonWriter {

    private final JSONObject json;

    public ExpressionJsonWriter() {
        this.json = new JSONObject();
    }

    public ExpressionJsonWriter(String text) {
        try {
            // Malformed text and null text both surface as ExpressionParseException, so callers
            // handle one exception type.
            this.json = new JSONObject(text);
        } catch (JSONException | NullPointerException e) {
            throw new ExpressionParseException(e);
        }
    }

    public ExpressionJsonWriter(Map<String, ?> map) {
        // The cast holds for a map because toJson turns every Map into a JSONObject, nested maps
        // and lists included.
        this.json = (JSONObject) toJson(map);
    }

    ExpressionJsonWriter(JSONObject json) {
        // Keeps the object itself without copying it, so puts through this wrapper change the
        // object it was taken from.
        this.json = json;
    }

    /**
     * Turns maps, lists, arrays and this package's wrappers into org.json values.
     */
    static Object toJson(Object value) {
        // Null becomes JSONObject.NULL, so the key stays present with a null value.
        if (value == null) {
            return JSONObject.NULL;
        } else if (value instanceof ExpressionJsonWriter) {
            return ((ExpressionJsonWriter) value).json;
        } else if (value instanceof JsonArray) {
            return ((JsonArray) value).array;
        } else if (value instanceof Map) {
            JSONObject object = new JSONObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                try {
                    // Keys become text through String.valueOf: an Integer key 1 becomes "1", and a
                    // null key becomes "null".
                    object.put(String.valueOf(entry.getKey()), toJson(entry.getValue()));
                } catch (JSONException e) {
                    throw new ExpressionParseException(e);
                }
            }
            return object;
        } else if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection<?>) value) {
                array.put(toJson(item));
            }
            return array;
        } else if (value instanceof Object[]) {
            JSONArray array = new JSONArray();
            for (Object item : (Object[]) value) {
                array.put(toJson(item));
            }
            return array;
        }
        return value;
    }

    /**
     * Turns org.json values into this package's wrappers.
     */
    static Object wrap(Object value) {
        if (value instanceof JSONObject) {
            return new ExpressionJsonWriter((JSONObject) value);
        } else if (value instanceof JSONArray) {
            return new JsonArray((JSONArray) value);
        } else if (value == JSONObject.NULL) {
            // JSONObject.NULL reads back as Java null, the reverse of toJson.
            return null;
        }
        return value;
    }

    /**
     * Turns org.json values into ArgMap and List values, all the way down.
     */
    static Object toPlain(Object value) {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            ArgMap map = new ArgMap();
            // Each key comes from the object itself, so opt finds a value for it; nested objects
            // and arrays are converted by the recursive call.
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, toPlain(object.opt(key)));
            }
            return map;
        } else if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toPlain(array.opt(i)));
            }
            return list;
        } else if (value == JSONObject.NULL) {
            return null;
        }
        return value;
    }

    public boolean has(String key) {
        return json.has(key);
    }

    public String getString(String key) {
        try {
            // A missing key or a value of the wrong type raises JSONException, which is rethrown
            // as ExpressionParseException; the typed getters below follow the same rule.
            return json.getString(key);
        } catch (JSONException e) {
            throw new ExpressionParseException(e);
        }
    }

    public String readString(String key) {
        return getString(key);
    }

    public double getDouble(String key) {
        try {
            return json.getDouble(key);
        } catch (JSONException e) {
            throw new ExpressionParseException(e);
        }
    }

    public int getInt(String key) {
        try {
            return json.getInt(key);
        } catch (JSONException e) {
            throw new ExpressionParseException(e);
        }
    }

    public ExpressionJsonWriter getJSONObject(String key) {
        try {
            // The nested object is wrapped, not copied, so changes through the returned wrapper
            // show here.
            return new ExpressionJsonWriter(json.getJSONObject(key));
        } catch (JSONException e) {
            throw new ExpressionParseException(e);
        }
    }

    public ExpressionJsonWriter getObject(String key) {
        return getJSONObject(key);
    }

    public JsonArray getJsonArray(String key) {
        try {
            return new JsonArray(json.getJSONArray(key));
        } catch (JSONException e) {
            throw new ExpressionParseException(e);
        }
    }

    /**
     * The value under key: an ExpressionJsonWriter, a JsonArray, a string, a number or a boolean.
     */
    public Object get(String key) {
        try {
            return wrap(json.get(key));
        } catch (JSONException e) {
            throw new ExpressionParseException(e);
        }
    }

    public Iterator<String> keys() {
        return json.keys();
    }

    public JsonArray names() {
        JSONArray names = json.names();
        // org.json gives null names for an object with no members, so an empty array is returned
        // instead.
        return new JsonArray(names != null ? names : new JSONArray());
    }

    public ExpressionJsonWriter put(String key, Object value) {
        try {
            // The value is converted first, so maps, lists and wrappers are stored as org.json
            // values.
            json.put(key, toJson(value));
        } catch (JSONException e) {
            throw new ExpressionParseException(e);
        }
        return this;
    }

    public ExpressionJsonWriter write(String key, Object value) {
        return put(key, value);
    }

    /**
     * The "name" member, as documents store it.
     */
    public String getName() {
        return getString("name");
    }

    /**
     * The whole object as an ArgMap, nested objects as ArgMap and arrays as List.
     */
    public ArgMap toMap() {
        return (ArgMap) toPlain(json);
    }

    public ArgMap tokenize() {
        // Gives the same result as toMap, as do parse, getContent and toExpression below.
        return toMap();
    }

    public ArgMap parse() {
        return toMap();
    }

    public ArgMap getContent() {
        return toMap();
    }

    public ArgMap toExpression() {
        return toMap();
    }

    public String toJsonString(int indent) {
        try {
            // indent is the number of spaces added per nesting level.
            return json.toString(indent);
        } catch (JSONException e) {
            throw new ExpressionParseException(e);
        }
    }

    public String toString(int indent) {
        return toJsonString(indent);
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
