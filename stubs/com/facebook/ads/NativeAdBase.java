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

    private final com.facebook.ads.internal.n.f a_0;
    private NativeAdListener a_1;

    public NativeAdBase(Context context, String placementId) {
        this(new com.facebook.ads.internal.n.f());
    }

    public NativeAdBase(Context context, NativeAdData adData, NativeAdConfig config) {
        this(new com.facebook.ads.internal.n.f());
    }

    NativeAdBase(NativeAdBase other) {
        this(other.a_0);
    }

    NativeAdBase(com.facebook.ads.internal.n.f internalNativeAd) {
        this.a_0 = internalNativeAd;
    }

    public void a(NativeAdListener listener) {
        this.a_1 = listener;
    }

    public void a(MediaCacheFlag mediaCacheFlag) {
        if (this.a_1 != null) {
            this.a_1.onError(this, AdError.a());
        }
    }

    public String r() {
        return null;
    }

    public String t() {
        return null;
    }

    public String v() {
        return null;
    }

    public String w() {
        return null;
    }

    public String y() {
        return null;
    }

    public boolean n() {
        return false;
    }

    public void a(View.OnTouchListener listener) {
    }

    // Nothing was registered without an ad.
    public void J() {
    }

    com.facebook.ads.internal.n.f h() {
        return this.a_0;
    }

    // The type only matters to a served ad.
    void a(com.facebook.ads.internal.protocol.f adType) {
    }
}
