/*
 * Wraps one content string set at construction, with no null check.
 */
package casio.mathocr;

public class ContentHolder {
    private String content;

    public ContentHolder(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
