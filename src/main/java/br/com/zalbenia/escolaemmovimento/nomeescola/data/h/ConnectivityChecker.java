/*
 * Reports whether the device has a connected active network, asking the system ConnectivityManager
 * anew on each call rather than caching the answer.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.h;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectivityChecker {

    private final Context context;

    public ConnectivityChecker(Context context) {
        this.context = context;
    }

    /**
     * Whether the active network is connected.
     */
    public boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // No active network yields null, which counts as offline.
        return network != null && network.isConnected();
    }

}
