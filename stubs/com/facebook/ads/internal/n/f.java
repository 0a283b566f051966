// Stand-in for the ad SDK's internal native ad: holds no ad, so it has no texts and no child ads.
package com.facebook.ads.internal.n;

import android.view.View;

import com.facebook.ads.MediaView;

import java.util.List;

public class f {
    private Integer viewType;

    public String B() {
        return null;
    }

    public String C() {
        return null;
    }

    public String D() {
        return null;
    }

    public Boolean E() {
        return null;
    }

    public List<f> F() {
        return null;
    }

    public Integer I() {
        return this.viewType;
    }

    // Nothing to register without an ad.
    public void a(View container, MediaView mediaView, List<View> clickableViews) {
    }

    public void a(View container, MediaView mediaView) {
    }

    public void a(int viewType) {
        this.viewType = viewType;
    }
}
