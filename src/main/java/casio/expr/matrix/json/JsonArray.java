/*
 * Wraps an org.json array so that values go in and out through ExpressionJsonWriter's conversions.
 * Each lookup that makes org.json throw JSONException surfaces instead as
 * ExpressionParseException.
 */
package casio.expr.matrix.json;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * A JSON array; nested objects come back as ExpressionJsonWriter and arrays as JsonArray.
 */
public class JsonArray {

    final JSONArray array;

    public JsonArray() {
        this.array = new JSONArray();
    }

    JsonArray(JSONArray array) {
        this.array = array;
    }

    /**
     * The value is converted by ExpressionJsonWriter.toJson before it is stored, and the array
     * itself is returned so that adds can be chained.
     */
    public JsonArray add(Object value) {
        array.put(ExpressionJsonWriter.toJson(value));
        return this;
    }

    public Object get(int index) {
        try {
            return ExpressionJsonWriter.wrap(array.get(index));
        } catch (JSONException e) {
            // An index out of range, or a value of the wrong kind for the typed getters, makes
            // org.json throw JSONException, which is rethrown here with its message.
            throw new ExpressionParseException(e);
        }
    }

    public String getString(int index) {
        try {
            return array.getString(index);
        } catch (JSONException e) {
            throw new ExpressionParseException(e);
        }
    }

    public ExpressionJsonWriter getJsonObject(int index) {
        try {
            return new ExpressionJsonWriter(array.getJSONObject(index));
        } catch (JSONException e) {
            throw new ExpressionParseException(e);
        }
    }

    public int length() {
        return array.length();
    }

    public int size() {
        return length();
    }

    @Override
    public String toString() {
        return array.toString();
    }
}
