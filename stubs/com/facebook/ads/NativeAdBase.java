// Stand-in for the ad SDK's native ad base: no server, every load answers no fill, so it has no texts.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import unnamed.NativeAdConfig;
import unnamed.NativeAdData;

public class NativeAdBase implements Ad {
    public enum MediaCacheFlag {
        ALL
    }

    private final com.facebook.ads.internal.n.f internalNativeAd;
    private NativeAdListener listener;

    public NativeAdBase(Context context, String placementId) {
        this(new com.facebook.ads.internal.n.f());
    }

    public NativeAdBase(Context context, NativeAdData adData, NativeAdConfig config) {
        this(new com.facebook.ads.internal.n.f());
    }

    NativeAdBase(NativeAdBase other) {
        this(other.internalNativeAd);
    }

    NativeAdBase(com.facebook.ads.internal.n.f internalNativeAd) {
        this.internalNativeAd = internalNativeAd;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * This answers no fill at once on the calling thread and ignores the flag, unlike the SDK,
     * which requests an ad for the placement id over the network and calls back later.
     */
    public void loadAd(MediaCacheFlag mediaCacheFlag) {
        if (this.listener != null) {
            this.listener.onError(this, AdError.noFill());
        }
    }

    public String getAdvertiserName() {
        return null;
    }

    public String getAdBodyText() {
        return null;
    }

    public String getAdCallToAction() {
        return null;
    }

    public String getAdSocialContext() {
        return null;
    }

    public String getSponsoredTranslation() {
        return null;
    }

    public boolean hasCallToAction() {
        return false;
    }

    public void setOnTouchListener(View.OnTouchListener listener) {
    }

    // Nothing was registered without an ad.
    public void unregisterView() {
    }

    com.facebook.ads.internal.n.f h() {
        return this.internalNativeAd;
    }

    // The type only matters to a served ad.
    void a(com.facebook.ads.internal.protocol.f adType) {
    }
}
