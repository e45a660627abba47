/*
 * Holds an activity and, when run, asks the single AdManager to load an interstitial with the id
 * from the string resources; AdsTest expects this preload only once.
 */
package listeners;

import android.app.Activity;

import ads.manager.AdManager;

import com.ellevan.downloader.whatsappstory.R;

/** Preloads the interstitial; WhatsAppMainActivity runs it on its own thread at the first connected start. */
public final class PreloadRunnable implements Runnable {
    public final Activity activity;

    public PreloadRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AdManager.getInstance().loadInterstitial(activity, activity.getString(R.string.interstitial_id));
    }
}
