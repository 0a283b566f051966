package com.facebook.ads;

/**
 * Adds the media-downloaded callback to those of d.
 */
public interface l extends d {
    void onMediaDownloaded(b ad);
}
