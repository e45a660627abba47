// Stand-in for the Google Mobile Ads interstitial ad: loads answer "no fill", showing shows nothing, no network.
package e4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.material.m50;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

/**
 * An interstitial ad. Every load answers "no fill", so the stand-in never hands one out; one made
 * directly shows nothing: it reports shown, then dismissed.
 */
public class a_2 {
    private m50 callback;

    /** Loads an interstitial: posts the "no fill" failure to the load callback. */
    public static void a(Context context, String adUnitId, AdRequest request, final b_2 loadCallback) {
        if (loadCallback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loadCallback.a(LoadAdError.noFill());
            }
        });
    }

    /** Sets the callback of the full-screen events. */
    public void b(m50 callback) {
        this.callback = callback;
    }

    /** Shows the ad: posts shown, then dismissed, to the callback set now, if any. */
    public void d(Activity activity) {
        final m50 current = callback;
        if (current == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                current.d();
                current.b();
            }
        });
    }
}
