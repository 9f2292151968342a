// Stand-in for Google Mobile Ads' InterstitialAd, which no reachable registry serves. Loading
// fetches nothing: it finishes on the main thread's next turn, then reports onAdLoaded to the
// listener set by then. The ad counts as loaded until show(), which displays nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;

public class InterstitialAd {

    private final Handler mainHandler;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        mainHandler = new Handler(context.getMainLooper());
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded();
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
