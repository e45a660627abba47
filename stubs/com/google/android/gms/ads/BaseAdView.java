// Stand-in for the Google Mobile Ads ad view: an empty view whose loads answer "no fill", no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/** An ad view. It shows nothing: a load answers "no fill" to the listener, later on the main thread. */
public class BaseAdView extends FrameLayout {
    public String adUnitId;
    public AdSize adSize;
    public AdListener listener;

    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Loads an ad: posts the "no fill" failure to the listener set now, if any. */
    public void loadAd(AdRequest request) {
        // The SDK sends a request and may show an ad; here every load fails with no fill.
        final AdListener current = listener;
        if (current == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                current.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }
}
