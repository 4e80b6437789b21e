// Stand-in for the ad network SDK, which cannot be had here (see README): no ad server, only what FbAd and the layouts use.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/** A native ad: a load answers at once with a placeholder ad. */
public abstract class NativeAdBase implements Ad {
    private NativeAdListener listener;

    public NativeAdBase(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        listener.onAdLoaded(this);
    }

    /** What a loaded placeholder ad renders as: one solid shape marked "Ad". */
    static View placeholder(Context context) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF1565C0);
        view.setGravity(Gravity.CENTER);
        view.setMinHeight(120);
        return view;
    }
}
