// Stand-in for the ad service's AdListener: the ad service is not rebuilt here.
package com.google.android.gms.ads;

/** Told by InterstitialAd when its ad has arrived. */
public abstract class AdListener {
    /**
     * Only onAdLoaded exists in this stub, unlike the library's AdListener, which also has failure
     * and close callbacks.
     */
    public void onAdLoaded() {
    }
}
