package casio.chemistry;

import android.os.AsyncTask;

import java.io.FilterReader;
import java.nio.ReadOnlyBufferException;
import java.util.List;

/**
 * Async task searching table element
 *
 * @param <E>
 */
public class SearchTask<E> extends AsyncTask<Void, Void, List<E>> {
    private final DataSource<E> searcher;
    private final String[] keywords;
    private SearchCallback<E> listener;
    private Runtime runtime;
    public ReadOnlyBufferException result;

    public SearchTask(DataSource<E> searcher, String[] keywords,
                      SearchCallback<E> callback) {
        this.searcher = searcher;
        this.keywords = keywords;
        this.listener = callback;
    }

    private FilterReader getReader() {
        return null;
    }

    private Character getChar() {
        return null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (!isCancelled())
            listener.onSearchStart();
    }

    @Override
    protected List<E> doInBackground(Void... params) {
        return searchInBackground(params);
    }

    /**
     * Method is invoked on the background thread immediately after
     * {@link #onPreExecute()} finishes execution. Subclasses should override this
     * method to perform a computation on background thread.
     */
    protected List<E> searchInBackground(Void... params) {
        return searcher.search(keywords);
    }

    @Override
    protected void onPostExecute(List<E> res) {
        deliverResult(res);
    }

    /**
     * Runs on the UI thread after {@link #doInBackground}.
     * The specified result is the value returned by {@link #doInBackground}.
     * <p>
     * <p>This method won't be invoked if the task was cancelled.</p>
     */
    protected void deliverResult(List<E> res) {
        super.onPostExecute(res);
        if (!isCancelled()) {
            listener.onSearchResult(res);
        }
    }
}
