/*
 * Holds one chemical element parsed from a JSON-style object. The constructor reads every field
 * eagerly, and any ExpressionParseException from a read aborts construction, so no half-filled
 * element escapes. Per-language texts are kept in a map from each key of the "languages" object to
 * an ElementDetails. Both classes implement Serializable, and their fields are Strings, ArrayLists
 * and a HashMap, so a whole element can be serialized, for example to pass between screens.
 */
package casio.chemistry.model;

import casio.chemistry.ChemistryFormatter;
import casio.expr.matrix.json.ExpressionJsonWriter;
import casio.expr.matrix.json.ExpressionParseException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * A chemical element of the "atomic" object of the chemistry data: its symbol, names, physical
 * values (as text, empty when unknown), the ids of the equations where it is a reactant or a
 * product, and per-language details keyed as in its "languages" object.
 */
public class Element2 implements Serializable {
    private String symbol;
    private String name;
    private String localizedName;
    private String mass;
    private String weight;
    private String boilingTemperature;
    private String meltingTemperature;
    private String electronegativity;
    private String ionPower;
    private ArrayList<String> reactants;
    private ArrayList<String> products;
    private HashMap<String, ElementDetails> details;

    public Element2(ExpressionJsonWriter json) throws ExpressionParseException {
        symbol = json.getString("symbol");
        name = json.getString("name");
        localizedName = json.getString("localizedName");
        mass = json.getString("mass");
        weight = json.getString("weight");
        boilingTemperature = json.getString("boilingTemperature");
        meltingTemperature = json.getString("meltingTemperature");
        electronegativity = json.getString("electronegativity");
        ionPower = json.getString("ionPower");
        // ChemistryFormatter.toStringList turns the raw "reactants" and "products" values into
        // lists of equation ids.
        reactants = ChemistryFormatter.toStringList(json.get("reactants"));
        products = ChemistryFormatter.toStringList(json.get("products"));
        // One entry per key of "languages"; since object keys are unique, no entry is overwritten.
        details = new HashMap<>();
        ExpressionJsonWriter languages = json.getJSONObject("languages");
        Iterator<String> keys = languages.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            details.put(key, new ElementDetails(languages.getJSONObject(key)));
        }
    }

    /**
     * Only elements with a symbol are found by the search.
     */
    public boolean isSearchable() {
        // Only the symbol decides searchability: an element with an empty symbol is kept but never
        // returned by search.
        return !symbol.isEmpty();
    }

    public String getSymbol() {
        return symbol;
    }

    public String getName() {
        return name;
    }

    public String getLocalizedName() {
        return localizedName;
    }

    public String getMass() {
        return mass;
    }

    public String getWeight() {
        return weight;
    }

    public String getBoilingTemperature() {
        return boilingTemperature;
    }

    public String getMeltingTemperature() {
        return meltingTemperature;
    }

    public String getElectronegativity() {
        return electronegativity;
    }

    public String getIonPower() {
        return ionPower;
    }

    /**
     * Returns the stored list itself, so any change a caller makes to it alters this element.
     */
    public ArrayList<String> getReactants() {
        return reactants;
    }

    public ArrayList<String> getProducts() {
        return products;
    }

    public HashMap<String, ElementDetails> getDetails() {
        return details;
    }

    /**
     * The element's text form is its symbol alone, with no name or other values.
     */
    @Override
    public String toString() {
        return symbol;
    }

    /**
     * The texts of an element in one language: its colour and its state.
     */
    public static class ElementDetails implements Serializable {
        private String color;
        private String status;

        /**
         * Reads only "color" and "status"; the language key itself lives in the outer map, not
         * here.
         */
        public ElementDetails(ExpressionJsonWriter json) throws ExpressionParseException {
            color = json.getString("color");
            status = json.getString("status");
        }

        public String getColor() {
            return color;
        }

        public String getStatus() {
            return status;
        }
    }
}
