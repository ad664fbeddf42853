/*
 * Matches reactions against a two-part query: the first string is checked against the left side of
 * the equation and the second against the right. The check is character by character and ignores
 * case. Each split character array is cached per input string in a HashMap that nothing here
 * clears.
 */
package casio.chemistry.reaction;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.NotActiveException;
import java.io.ObjectInputStream;
import java.math.BigDecimal;
import java.nio.BufferOverflowException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import casio.chemistry.DefaultSearcher;
import casio.chemistry.model.Equation;

public class ReactionSearchFilter extends DefaultSearcher<Equation> {
    public BufferOverflowException unusedBufferOverflowException;
    public InputStreamReader unusedInputStreamReader;
    private BigDecimal unusedBigDecimal;
    private NoSuchMethodError unusedNoSuchMethodError;
    private HashMap<String, String[]> cache = new HashMap<>();

    public ReactionSearchFilter(List<Equation> allDatas) {
        super(allDatas);
    }

    // every token of subS must be contained in at least one token of mainS
    private boolean allSubstringsMatch(String[] subS, String[] mainS) {
        outer:
        for (String s : subS) {
            for (String main : mainS) {
                if (main.contains(s)) {
                    continue outer;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public boolean matches(Equation data, String[] constraint) {
        String leftAtom = constraint[0];
        String rightAtom = constraint[1];
        // Both parts empty matches nothing. A single empty part accepts any side, because
        // splitting "" yields one empty string and every string contains it.
        if (leftAtom.isEmpty() && rightAtom.isEmpty()) return false;
        String equationText = data.getEquation();
        // Each equation needs an "=" between its sides; without one, split[1] throws
        // ArrayIndexOutOfBoundsException.
        String[] split = equationText.split("=");
        String leftEquation = split[0];
        String rightEquation = split[1];
        return matchesChars(leftAtom, leftEquation) && matchesChars(rightAtom, rightEquation);
    }

    /**
     * Counts and order are ignored: query "ho" against "H2+O2" finds both h and o, so it matches,
     * while "hn" fails on n.
     */
    boolean matchesChars(String s1, String s2) {
        String[] subS = sortedChars(s1);
        String[] mainS = sortedChars(s2);
        return allSubstringsMatch(subS, mainS);
    }

    /**
     * Lower-cases each character and sorts; caching under the raw input means the same text is
     * split only once per filter.
     */
    String[] sortedChars(String input) {
        String[] cached = cache.get(input);
        if (cached != null) {
            return cached;
        }
        String[] subS = input.split("");
        String[] strings = new String[subS.length];
        for (int i = 0; i < subS.length; i++) {
            String s = subS[i];
            s = s.replaceAll("", "").toLowerCase();
            strings[i] = s;
        }
        Arrays.sort(strings);
        cache.put(input, strings);
        return strings;
    }

    public ObjectInputStream placeholderObjectInputStream() {
        return null;
    }

    protected NotActiveException placeholderNotActiveException() {
        return null;
    }

    public InputStream placeholderInputStream() {
        return null;
    }
}
