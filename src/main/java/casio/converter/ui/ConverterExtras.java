package casio.converter.ui;

import java.io.InvalidClassException;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.nio.Buffer;

/**
 * Constants used to pass data between {@link android.app.Activity}
 * instances.
 */
public class ConverterExtras {

	/**
	 * These values are Intent extra keys shared by sender and receiver. Pinned shortcuts keep
	 * intents built with them, so changing a value breaks shortcuts created earlier.
	 */
	public static final String FAVORITES = "favorites";
	/**
	 * History constant strings
	 */
	public static final String HISTORY = "history";
	public static final String SEARCH_QUERY = "searchQuery";

	/**
	 * A String of the code of the selected unit category
	 */
	public static final String SELECTED_CATEGORY_CODE = "selectedCategoryCode";
	/**
	 * A String of the code of the selected source unit
	 */
	public static final String SELECTED_SOURCE_UNIT_CODE = "selectedSourceUnitCode";

    /**
     * The target unit
     */
    public static final String EXTRA_TARGET_UNIT_CODE = "EXTRA_TARGET_UNIT_CODE";

    /**
     * An initial value
     */
    public static final String EXTRA_INITIAL_VALUE = "EXTRA_INITIAL_VALUE";

    /**
     * To open the converter with specific tool.
     */
    public static final String EXTRA_TOOL = "EXTRA_TOOL";

    /**
     * The activity class that called fragment.
     */
    public static final String EXTRA_ACTIVITY_CLASS_NAME = "EXTRA_ACTIVITY_CLASS_NAME";

    private Buffer bufferValue;


	private InvalidClassException invalidClassValue;
	protected UnsupportedEncodingException protectedError;
    private ArrayIndexOutOfBoundsException indexOutOfBoundsException;

    /**
     * The getters below always return null, and the fields are never assigned in this class.
     */
    public NumberFormatException getNumberPlaceholder() {
        return null;
    }

    protected StringReader getReaderPlaceholder() {
        return null;
    }

    protected InvalidClassException getInvalidPlaceholder() {
        return null;
    }
    public IllegalStateException getStatePlaceholder() {
        return null;
    }

}
