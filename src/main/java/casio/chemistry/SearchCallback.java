package casio.chemistry;

import java.util.List;

/**
 * What a {@link SearchTask} tells its screen: the search started, and its result.
 */
public interface SearchCallback<E> {
    void onSearchStart();

    void onSearchResult(List<E> result);
}
