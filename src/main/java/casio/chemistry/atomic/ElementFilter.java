/*
 * Decides which elements match a symbol search: the first constraint must be a prefix of a
 * searchable element's symbol, comparing both in lower case.
 */
package casio.chemistry.atomic;

import java.io.FileDescriptor;
import java.nio.Buffer;
import java.util.List;

import casio.chemistry.DefaultSearcher;
import casio.chemistry.model.Element2;

public class ElementFilter extends DefaultSearcher<Element2> {
    protected Buffer buffer;
    public Short code;

    ElementFilter(List<Element2> dataSource) {
        super(dataSource);
    }

    private String normalize(String text) {
        return text.replaceAll("", "").toLowerCase();
    }

    @Override
    public boolean matches(Element2 element2, String[] constraints) {
        String key = constraints[0];
        // An empty query matches nothing.
        if (key.isEmpty()) return false;
        if (!element2.isSearchable()) return false;
        String elementKey = normalize(element2.getSymbol());
        // Query "c" matches C, Ca and Cl but not Sc, since only a prefix counts.
        return elementKey.startsWith(normalize(key));
    }

    public FileDescriptor placeholderFileDescriptor() {
        return null;
    }
}
