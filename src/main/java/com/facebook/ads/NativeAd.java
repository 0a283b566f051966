/*
 * Native ad whose accessors and view registration go through the internal object returned by the
 * inherited h(). The public constructors tag the ad with NATIVE_UNKNOWN through the inherited
 * a(...), while the two package-private constructors only pass their argument to the superclass.
 * All registerViewForInteraction overloads end in the four-argument form, which binds the media
 * and icon views to this ad and then hands the container to the internal object.
 */
package com.facebook.ads;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.NativeAdConfig;
import unnamed.NativeAdData;

public class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {
        super(context, placementId);
        a(com.facebook.ads.internal.protocol.f.NATIVE_UNKNOWN);
    }

    public NativeAd(Context context, NativeAdData adData, NativeAdConfig config) {
        super(context, adData, config);
        a(com.facebook.ads.internal.protocol.f.NATIVE_UNKNOWN);
    }

    NativeAd(NativeAdBase other) {
        super(other);
    }

    NativeAd(com.facebook.ads.internal.n.f internalNativeAd) {
        super(internalNativeAd);
    }

    String a() {
        return h().B();
    }

    public void registerViewForInteraction(View container, MediaView mediaView) {
        registerViewForInteraction(container, mediaView, (AdIconView) null);
    }

    public void registerViewForInteraction(View container, MediaView mediaView, @Nullable AdIconView adIcon) {
        registerViewForInteraction(container, mediaView, adIcon, null);
    }

    public void registerViewForInteraction(View container, MediaView mediaView, @Nullable AdIconView adIcon, @Nullable List<View> clickableViews) {
        // Null views are simply not bound, but a null mediaView is still passed on to the internal
        // call below.
        if (mediaView != null) {
            mediaView.setNativeAd(this);
        }
        if (adIcon != null) {
            adIcon.setNativeAd(this);
        }
        // With a list, only those views go to the three-argument internal call; without one, the
        // two-argument internal overload is used.
        if (clickableViews != null) {
            h().a(container, mediaView, clickableViews);
        } else {
            h().a(container, mediaView);
        }
    }

    public void registerViewForInteraction(View container, MediaView mediaView, @Nullable List<View> clickableViews) {
        registerViewForInteraction(container, mediaView, null, clickableViews);
    }

    /**
     * The public view type is converted with d() before it reaches the internal object.
     */
    void a(NativeAdView.Type adViewType) {
        h().a(adViewType.d());
    }

    String b() {
        return h().C();
    }

    String c() {
        return h().D();
    }

    VideoAutoplayBehavior d() {
        return VideoAutoplayBehavior.a(h().E());
    }

    /**
     * Returns null, not an empty list, when h().F() is null. Each call wraps the items in fresh
     * NativeAd instances.
     */
    List<NativeAd> e() {
        if (h().F() == null) {
            return null;
        }
        List<NativeAd> tempAds = new ArrayList<>();
        for (com.facebook.ads.internal.n.f internalNativeAd : h().F()) {
            tempAds.add(new NativeAd(internalNativeAd));
        }
        return tempAds;
    }

    NativeAdView.Type f() {
        // A null internal type yields null rather than a default Type.
        if (h().I() == null) {
            return null;
        }
        return NativeAdView.Type.a(h().I());
    }
}
