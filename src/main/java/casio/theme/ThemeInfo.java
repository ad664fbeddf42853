package casio.theme;

/**
 * A theme the user can pick: its name, its style resource and the preview image file.
 */
public interface ThemeInfo {

    String getLabel();

    int getStyleRes();

    String getImageFile();
}
