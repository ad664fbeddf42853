/*
 * Reports whether the device has a connected active network through ConnectivityManager; the other
 * four methods return null.
 */
package casio.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.OutputStream;
import java.io.Writer;

public class NetworkChecker {

    public NetworkChecker() {
    }

    /**
     * Returns false when the connectivity service is unavailable or there is no active network,
     * and otherwise returns the network's isConnected state. Reading the active network info needs
     * the ACCESS_NETWORK_STATE permission.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm != null ? cm.getActiveNetworkInfo() : null;

        // if no network is available networkInfo will be null
        // otherwise check if we are connected
        return (activeNetwork != null && activeNetwork.isConnected());
    }

    private OutputStream createOutputStream() {
        return null;
    }

    protected Writer createWriter() {
        return null;
    }

    protected Writer createErrorWriter() {
        return null;
    }

    protected StringIndexOutOfBoundsException createIndexError() {
        return null;
    }
}
