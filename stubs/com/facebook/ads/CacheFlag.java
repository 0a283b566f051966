// Stand-in for the ad SDK's cache flags.
package com.facebook.ads;

public enum CacheFlag {
    VIDEO
}
