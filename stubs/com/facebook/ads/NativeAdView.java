// Stand-in for the ad network SDK, which cannot be had here (see README): no ad server, only what FbAd and the layouts use.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdView {
    public static View render(Context context, NativeAd nativeAd) {
        return NativeAdBase.placeholder(context);
    }
}
