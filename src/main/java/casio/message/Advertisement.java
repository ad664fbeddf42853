/*
 * A Message preset with the advertisement string resource as its only id.
 */
package casio.message;

import com.ralbero.calc.ti36.R;

public class Advertisement extends Message {
    public Iterable items;
    public Advertisement() {
        addId(R.string.advertisement);
    }

}
