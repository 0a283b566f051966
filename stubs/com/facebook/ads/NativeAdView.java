// Stand-in for the ad SDK's native ad view: only its Type, a wrapped view-type number.
package com.facebook.ads;

public class NativeAdView {
    public static final class Type {
        private final int viewType;

        private Type(int viewType) {
            this.viewType = viewType;
        }

        static Type a(int viewType) {
            return new Type(viewType);
        }

        int d() {
            return this.viewType;
        }
    }
}
