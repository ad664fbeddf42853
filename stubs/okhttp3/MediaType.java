// Stand-in for okhttp3's MediaType: the content type a request body is sent with.
package okhttp3;

public final class MediaType {
    private final String mediaType;

    private MediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    /** parse: null when the text is no "type/subtype" */
    public static MediaType a(String string) {
        String trimmed = string.trim();
        int slash = trimmed.indexOf('/');
        return slash > 0 && slash < trimmed.length() - 1 ? new MediaType(trimmed) : null;
    }

    @Override
    public String toString() {
        return mediaType;
    }
}
