// Stand-in for the ad service's InterstitialAd: the ad service is not rebuilt here.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * A full-screen ad. As a served one would, the ad arrives after loadAd returns: onAdLoaded runs
 * later on the main looper, and the ad counts as loaded from then on. Showing it writes a log line.
 */
public class InterstitialAd {
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * The request is ignored and loading always succeeds on the next main-looper turn, whereas the
     * library fetches the ad over the network and can report a failure.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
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

    /**
     * Logs whether or not the ad has loaded, unlike the library, where show displays nothing
     * before the ad has loaded.
     */
    public void show() {
        Log.i("InterstitialAd", "The interstitial " + adUnitId + " shows");
    }
}
