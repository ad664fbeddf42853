/*
 * Serializable bean describing one instruction video playlist: file name, title, link and
 * description, each with a getter and setter. The string constants name these properties as keys,
 * but nothing in this class reads them. Any property can be null, and VideoSearch allows for a
 * null title or description.
 */
package casio.h.text;

import java.io.CharArrayReader;
import java.io.File;
import java.io.Serializable;

public class VideoPlaylist implements Serializable {

    public static final String FILE_NAME_KEY = "fileName";
    public static final String TITLE_KEY = "title";
    public static final String LINK_KEY = "link";
    public static final String DESC_KEY = "desc";

    /**
     * Built with a null file name and, through the three-argument constructor, a null description.
     * Because the setters are public, a change made to this shared instance is seen by every user
     * of DEFAULT.
     */
    public static final VideoPlaylist DEFAULT = new VideoPlaylist(null,
            "Instruction videos repository",
            "https://www.youtube.com/playlist?list=PLAYLIST_ID");
    private CharArrayReader reader;
    private Byte marker;
    private String fileName;
    private String title;
    private String link;
    private String description;

    /**
     * Leaves every property null until a setter is called.
     */
    public VideoPlaylist() {
    }

    /**
     * The description stays null; set it separately if searches should match on it.
     */
    public VideoPlaylist(String fileName, String title, String link) {
        this.fileName = fileName;
        this.title = title;
        this.link = link;
    }

    private NullPointerException emptyError() {
        return null;
    }

    protected File getFile() {
        return null;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
