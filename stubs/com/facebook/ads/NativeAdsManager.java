// Stand-in for the ad SDK's native ads manager: no server, every load answers no fill.
package com.facebook.ads;

import android.content.Context;

public class NativeAdsManager {
    public interface Listener {
        void onAdsLoaded();

        void onAdError(AdError error);
    }

    private Listener a_0;

    public NativeAdsManager(Context context, String placementId, int count) {
    }

    public void loadAds() {
        if (this.a_0 != null) {
            this.a_0.onAdError(AdError.a());
        }
    }

    public void setListener(Listener listener) {
        this.a_0 = listener;
    }

    public NativeAd c() {
        return null;
    }
}
