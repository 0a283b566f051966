package com.facebook.ads;

/**
 * Adds the media-downloaded callback to those of AdListener.
 */
public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
