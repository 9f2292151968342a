// Stand-in for Google Mobile Ads' InterstitialAd, which no reachable registry serves. Loading
// fetches nothing: it finishes on the main thread's next turn, then reports to the listener set
// by then onAdLoaded, or onAdFailedToLoad with a network error when the device has no connected
// network, as a real fetch would fail. A loaded ad counts as loaded until show(), which displays
// nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

public class InterstitialAd {

    private static final int ERROR_CODE_NETWORK_ERROR = 2;

    private final Handler mainHandler;
    private final ConnectivityManager connectivity;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        mainHandler = new Handler(context.getMainLooper());
        connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * The id is discarded here. The library's InterstitialAd keeps it, and its loadAd throws
     * IllegalStateException when no id was set.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                NetworkInfo network = connectivity.getActiveNetworkInfo();
                loaded = network != null && network.isConnected();
                if (listener == null) {
                    return;
                }
                if (loaded) {
                    listener.onAdLoaded();
                } else {
                    listener.onAdFailedToLoad(ERROR_CODE_NETWORK_ERROR);
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
    }
}
