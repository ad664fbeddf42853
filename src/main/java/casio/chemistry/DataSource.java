package casio.chemistry;

import java.util.List;

/**
 * The items of a search screen that contain the given keywords.
 *
 * @see DefaultSearcher
 */
public interface DataSource<E> {
    List<E> search(String[] keywords);
}
