// Stand-in for the ad network SDK, which cannot be had here (see README): no ad server, only what FbAd and the layouts use.
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }
}
