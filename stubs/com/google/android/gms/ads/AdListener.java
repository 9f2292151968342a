// Stand-in for Google Mobile Ads' AdListener, which no reachable registry serves. Callers
// override the callbacks they need.
package com.google.android.gms.ads;

public abstract class AdListener {
    /**
     * Unlike the library's AdListener, this one has no onAdOpened or onAdClosed callbacks.
     */
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
