// Stand-in for the ad service's MobileAds: the ad service is not rebuilt here.
package com.google.android.gms.ads;

import android.content.Context;

/** Starting the ad service: there is none to start. */
public class MobileAds {
    /**
     * Does nothing here; the library's initialize starts the ad service with the given application
     * code.
     */
    public static void initialize(Context context, String applicationCode) {
    }
}
