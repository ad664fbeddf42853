/*
 * Declares only a private method that returns a null StringBuffer.
 */
package casio.calc.units.scaled;

public class Text {

	private StringBuffer buffer() {
		return null;
	}

}
