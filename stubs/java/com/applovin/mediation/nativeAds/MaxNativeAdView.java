package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/**
 * Stand-in for AppLovin MAX's native-ad view (an ad service, not rebuilt): it holds the binder's
 * layout. Written least for the detail page (issue 21); the ads issue settles it.
 */
public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        LayoutInflater.from(context).inflate(binder.layoutResourceId, this, true);
    }
}
