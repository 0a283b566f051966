// Stand-in for the ad SDK's ad type: a marker that listeners get back.
package com.facebook.ads;

public interface Ad {
}
