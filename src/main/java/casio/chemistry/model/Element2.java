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
        symbol = json.p("symbol");
        name = json.p("name");
        localizedName = json.p("localizedName");
        mass = json.p("mass");
        weight = json.p("weight");
        boilingTemperature = json.p("boilingTemperature");
        meltingTemperature = json.p("meltingTemperature");
        electronegativity = json.p("electronegativity");
        ionPower = json.p("ionPower");
        reactants = ChemistryFormatter.toStringList(json.f("reactants"));
        products = ChemistryFormatter.toStringList(json.f("products"));
        details = new HashMap<>();
        ExpressionJsonWriter languages = json.t("languages");
        Iterator<String> keys = languages.b();
        while (keys.hasNext()) {
            String key = keys.next();
            details.put(key, new ElementDetails(languages.t(key)));
        }
    }

    /**
     * Only elements with a symbol are found by the search.
     */
    public boolean isSearchable() {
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

    public ArrayList<String> getReactants() {
        return reactants;
    }

    public ArrayList<String> getProducts() {
        return products;
    }

    public HashMap<String, ElementDetails> getDetails() {
        return details;
    }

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

        public ElementDetails(ExpressionJsonWriter json) throws ExpressionParseException {
            color = json.p("color");
            status = json.p("status");
        }

        public String getColor() {
            return color;
        }

        public String getStatus() {
            return status;
        }
    }
}
