// Stand-in for the ad service's AdRequest: the ad service is not rebuilt here.
package com.google.android.gms.ads;

/** A request for an ad; it carries nothing. */
public class AdRequest {
    /**
     * This Builder has only build and no setters, unlike the library's, which also takes keywords
     * and test devices.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
