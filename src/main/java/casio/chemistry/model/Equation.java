/*
 * Models chemical equations read from JSON: each Equation holds an int id, the equation text and a
 * map from language key to a Language description. A Language holds process, phenomenon and other
 * texts, a string equation id, a category list and a condition map. The package-private
 * constructor is fed by ChemistryDataLoader with one JSON object per equation, and it builds every
 * nested Language before it sets its own fields. Language compares by value over its parsed
 * fields, while Equation keeps identity equality and prints as its raw equation text.
 */
package casio.chemistry.model;

import casio.chemistry.ChemistryFormatter;
import casio.expr.matrix.json.ExpressionJsonWriter;
import casio.expr.matrix.json.ExpressionParseException;

import java.io.File;
import java.io.FilterInputStream;
import java.io.Serializable;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * A chemical equation with its descriptions by language.
 */
public class Equation implements Serializable, Cloneable {

    /**
     * Read as an int from "id". EquationSearchFragment matches it against string ids through
     * String.valueOf.
     */
    private int id;
    private String equation;
    /**
     * Keyed by the JSON keys under "languages". The getter and setter pass the same map by
     * reference, so changes made by callers are visible here.
     */
    private HashMap<String, Language> languages;


    /**
     * If any lookup throws ExpressionParseException, the constructor fails and no partly filled
     * Equation is returned to the caller.
     */
    Equation(ExpressionJsonWriter json) throws ExpressionParseException {
        setLanguages(parseLanguages(json.getJSONObject("languages")));
        setEquation(json.getString("equation"));
        setId(json.getInt("id"));
    }

    /**
     * One Language per key, stored under that key. An empty JSON object yields an empty map rather
     * than null.
     */
    private static HashMap<String, Language> parseLanguages(ExpressionJsonWriter json) throws ExpressionParseException {
        HashMap<String, Language> languages = new HashMap<>();
        Iterator<String> iterator = json.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            ExpressionJsonWriter jsonObject = json.getJSONObject(key);
            Language language = new Language(jsonObject);
            languages.put(key, language);
        }
        return languages;
    }

    public HashMap<String, Language> getLanguages() {
        return languages;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setEquation(String equation) {
        this.equation = equation;
    }

    public String getEquation() {
        return equation;
    }

    public void setLanguages(HashMap<String, Language> languages) {
        this.languages = languages;
    }

    /**
     * Returns null when no equation text has been set.
     */
    @Override
    public String toString() {
        return equation;
    }


    protected RuntimeException createRuntimeException() {
        return null;
    }

    /**
     * One per-language description of an equation. It is stored in the parent's map under its
     * language key.
     */
    public static class Language implements Serializable, Cloneable {
        private int id;
        private String process;
        private String other;
        /**
         * Kept as a string from the JSON key "equationId", separate from the int id field.
         */
        private String equation_id;
        private String phenomenon;
        private ArrayList<String> categories;
        private HashMap<String, String> conditions;
        private File dataFile;

        /**
         * Reads seven fields. Categories and conditions pass their raw JSON values through
         * ChemistryFormatter to become a list and a map.
         */
        public Language(ExpressionJsonWriter json) throws ExpressionParseException {
            setProcess(json.getString("process"));
            setOther(json.getString("other"));
            setEquationId(json.getString("equationId"));
            setId(json.getInt("id"));
            setPhenomenon(json.getString("phenomenon"));
            setCategories(ChemistryFormatter.toStringList(json.get("categories")));
            setConditions(ChemistryFormatter.toStringMap(json.get("conditions")));
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setProcess(String process) {
            this.process = process;
        }

        public void setCategories(ArrayList<String> categories) {
            this.categories = categories;
        }

        public void setConditions(HashMap<String, String> conditions) {
            this.conditions = conditions;
        }

        public String getProcess() {
            return process;
        }

        public void setOther(String other) {
            this.other = other;
        }

        public String getOther() {
            return other;
        }

        public void setEquationId(String equation_id) {
            this.equation_id = equation_id;
        }

        public String getEquationId() {
            return equation_id;
        }

        public void setPhenomenon(String phenomenon) {
            this.phenomenon = phenomenon;
        }

        public String getPhenomenon() {
            return phenomenon;
        }

        public ArrayList<String> getCategories() {
            return categories;
        }

        public HashMap<String, String> getConditions() {
            return conditions;
        }

        /**
         * Compares the id and the six parsed fields, with two nulls counting as equal. dataFile
         * and the extra protected and public fields are ignored, and the getClass check means a
         * subclass instance is never equal to a plain Language.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            Language language = (Language) o;

            if (getId() != language.getId()) {
                return false;
            }
            if (getProcess() != null ? !getProcess().equals(language.getProcess()) : language.getProcess() != null) {
                return false;
            }
            if (getOther() != null ? !getOther().equals(language.getOther()) : language.getOther() != null) {
                return false;
            }
            if (getEquationId() != null ? !getEquationId().equals(language.getEquationId()) : language.getEquationId() != null) {
                return false;
            }
            if (getPhenomenon() != null ? !getPhenomenon().equals(language.getPhenomenon()) : language.getPhenomenon() != null) {
                return false;
            }
            if (getCategories() != null ? !getCategories().equals(language.getCategories()) : language.getCategories() != null) {
                return false;
            }
            // Conditions come last; reaching here means every earlier field matched.
            return getConditions() != null ? getConditions().equals(language.getConditions()) : language.getConditions() == null;

        }

        /**
         * Hashes the same seven fields that equals compares, so equal objects get equal hashes,
         * and a null field adds 0. For example, id 2 with all other fields null gives 2·31⁶ =
         * 1775007362. Larger inputs wrap silently in int arithmetic.
         */
        @Override
        public int hashCode() {
            int result = getId();
            result = 31 * result + (getProcess() != null ? getProcess().hashCode() : 0);
            result = 31 * result + (getOther() != null ? getOther().hashCode() : 0);
            result = 31 * result + (getEquationId() != null ? getEquationId().hashCode() : 0);
            result = 31 * result + (getPhenomenon() != null ? getPhenomenon().hashCode() : 0);
            result = 31 * result + (getCategories() != null ? getCategories().hashCode() : 0);
            result = 31 * result + (getConditions() != null ? getConditions().hashCode() : 0);
            return result;
        }

        /**
         * Lists every parsed field except dataFile, with the string fields shown in quotes.
         */
        @Override
        public String toString() {
            return "Language{"
                    + "id=" + id
                    + ", process='" + process + '\''
                    + ", other='" + other + '\''
                    + ", equation_id='" + equation_id + '\''
                    + ", phenomenon='" + phenomenon + '\''
                    + ", categories=" + categories
                    + ", conditions=" + conditions
                    + '}';

        }

        protected StringReader createStringReader() {
            return null;
        }

        protected StringBuilder builder;
        protected Comparable sortKey;
        public FilterInputStream stream;

    }
}
