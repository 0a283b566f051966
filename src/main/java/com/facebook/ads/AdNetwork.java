/*
 * Public counterpart of the internal ad-network enum, with one constant per internal value, each
 * keeping the internal value it was built from.
 */
package com.facebook.ads;

public enum AdNetwork {
    AN(com.facebook.ads.internal.n.c.AN),
    ADMOB(com.facebook.ads.internal.n.c.ADMOB),
    FLURRY(com.facebook.ads.internal.n.c.FLURRY),
    INMOBI(com.facebook.ads.internal.n.c.INMOBI);
    private final com.facebook.ads.internal.n.c internalNetwork;

    private AdNetwork(com.facebook.ads.internal.n.c internalNetwork) {
        this.internalNetwork = internalNetwork;
    }

    public static AdNetwork fromInternalAdNetwork(com.facebook.ads.internal.n.c internalNetwork) {
        // A null input and any internal value outside the four listed cases both fall back to AN.
        if (internalNetwork == null) {
            return AN;
        }
        switch (internalNetwork) {
            case AN:
                return AN;
            case ADMOB:
                return ADMOB;
            case FLURRY:
                return FLURRY;
            case INMOBI:
                return INMOBI;
            default:
                return AN;
        }
    }
}
