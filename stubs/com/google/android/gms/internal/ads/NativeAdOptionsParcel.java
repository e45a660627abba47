// Stand-in for a Google Mobile Ads internal: the native ad options a loader is given, no network.
package com.google.android.gms.internal.ads;

/**
 * Native ad options for a loader. The stand-in loads nothing, so it keeps only the wrapped
 * video options; the other options are accepted and not used.
 */
public final class NativeAdOptionsParcel {
    public final VideoOptionsParcel videoOptions;

    public NativeAdOptionsParcel(int versionCode, boolean returnUrlsForImageAssets, int imageOrientation,
            boolean requestMultipleImages, int adChoicesPlacement, VideoOptionsParcel videoOptions,
            boolean customMuteThisAdRequested, int mediaAspectRatio) {
        this.videoOptions = videoOptions;
    }
}
