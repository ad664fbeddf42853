/*
 * Searches the list given at construction for entries whose title or description contains the
 * query, ignoring case. Results keep the list order, and each entry appears at most once.
 */
package casio.h.text;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

public class VideoSearch {
    private final List<VideoPlaylist> videos;

    public VideoSearch(List<VideoPlaylist> videos) {
        // The caller's list is stored as given, so later changes to it show up in later searches.
        this.videos = videos;
    }

    private void addIfMatches(VideoPlaylist video, String query, List<VideoPlaylist> result) {
        // A null field is skipped. Because of ||, a title match adds the entry once without
        // checking the description. For example, query "SIN" matches the title "Using sine". An
        // empty query matches any entry with a non-null title or description.
        if ((video.getTitle() != null && video.getTitle().toLowerCase().contains(query.toLowerCase()))
                || (video.getDescription() != null && video.getDescription().toLowerCase().contains(query.toLowerCase()))) {
            result.add(video);
        }
    }

    public PrintWriter getWriter() {
        return null;
    }

    public List<VideoPlaylist> search(String query) {
        List<VideoPlaylist> result = new ArrayList<VideoPlaylist>();
        for (VideoPlaylist video : videos) {
            addIfMatches(video, query, result);
        }
        return result;
    }
}
