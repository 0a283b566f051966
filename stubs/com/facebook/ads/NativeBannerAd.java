// Stand-in for the ad SDK's native banner ad: loads like NativeAdBase, so it never fills.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeBannerAd extends NativeAdBase {
    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void registerViewForInteraction(View container, AdIconView adIcon, List<View> clickableViews) {
        h().a(container, null, clickableViews);
    }
}
