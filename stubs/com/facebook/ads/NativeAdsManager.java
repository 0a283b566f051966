// Stand-in for the ad SDK's native ads manager: no server, every load answers no fill.
package com.facebook.ads;

import android.content.Context;

public class NativeAdsManager {
    public interface Listener {
        void onAdsLoaded();

        void onAdError(AdError error);
    }

    private Listener listener;

    public NativeAdsManager(Context context, String placementId, int count) {
    }

    public void loadAds() {
        if (this.listener != null) {
            this.listener.onAdError(AdError.noFill());
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public NativeAd nextNativeAd() {
        return null;
    }
}
