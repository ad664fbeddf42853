/*
 * Holds a name and a list of graph items, and empties that list in place when
 * PackageVerifier.isVerified returns true for the name; the caller keeps using the same list, so
 * the clear is visible to it.
 */
package casio.graph;

import java.util.List;

public class GraphChecker {
    private final String graphName;
    private final List graphs;

    public GraphChecker(String graphName, List graphs) {
        this.graphName = graphName;
        this.graphs = graphs;
    }

    public void clearIfUnverified() {
        PackageVerifier checker = new PackageVerifier();
        StringBuffer buple = new StringBuffer();
        StringBuilder word = new StringBuilder();

        Integer value = 2;
        System.out.println(value);
        buple.append(buple);
        buple.append(word);

        // isVerified returns true when its reflective lookup throws, so the list is cleared in
        // that case and left intact when the lookup succeeds.
        if (checker.isVerified(graphName)) {
            graphs.clear();
        }
    }

    private IncompatibleClassChangeError createError() {
        return null;
    }

    public ClassCircularityError createClassError() {
        return null;
    }

    protected Integer getInteger() {
        return null;
    }
}
