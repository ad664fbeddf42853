package casio.history.data;

/**
 * A list of past entries walked one step at a time, newest first: getPrevious goes back in time,
 * getNext comes forward again.
 */
public interface DataSource<E> {
    int getCount();

    E getPrevious();

    E getNext();
}
