// Stand-in for the ad service's AdView: the ad service is not rebuilt here.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A banner's place in a layout; loading an ad leaves it as it is. */
public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing here, so the view stays blank, whereas the library's AdView requests a banner
     * and draws it when it arrives.
     */
    public void loadAd(AdRequest request) {
    }
}
