// Stand-in for the ad SDK's ad error: the only error made here is a no fill.
package com.facebook.ads;

public class c {
    private final String a_0;

    c(String message) {
        this.a_0 = message;
    }

    static c a() {
        return new c("No fill");
    }

    public String b() {
        return this.a_0;
    }
}
