package com.facebook.ads;

/**
 * These are compile-time constants, so callers inline them. Changing a value needs callers to be
 * recompiled.
 */
public final class f {
    public static final boolean a = false;
    public static final String b = "com.facebook.ads";
    public static final String c = "release";
    public static final String d = "";
    public static final int e = 16;
    public static final String f = "4.99.0";
}
