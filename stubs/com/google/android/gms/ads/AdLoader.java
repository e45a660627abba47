// Stand-in for the Google Mobile Ads native ad loader and its builder: every load answers "no fill", no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.AdListenerWrapper;
import com.google.android.gms.internal.ads.AdRequestParams;
import com.google.android.gms.internal.ads.NativeAdLoadedListenerWrapper;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;

/**
 * A native ad loader. Loading is loader.loadAd(requests.convert(context, request)): requests turns
 * the request into what the loader takes, context is the context, loader is the loader the builder
 * set up.
 */
public final class AdLoader {
    public final Requests requests;
    public final Context context;
    public final Loader loader;

    AdLoader(Context context, Loader loader) {
        this.requests = new Requests();
        this.context = context;
        this.loader = loader;
    }

    /** The builder: its field loader is the loader being set up; build() builds. */
    public static final class Builder {
        public final Loader loader;
        private final Context context;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.loader = new Loader(adUnitId);
        }

        public AdLoader build() {
            return new AdLoader(context, loader);
        }
    }

    /** Turns a request into what the loader takes; the stand-in passes it on as it is. */
    public static final class Requests {
        public AdRequestParams convert(Context context, AdRequestParams request) {
            return request;
        }
    }

    /** Holds what it is given; a load posts "no fill" to the registered ad listener, if any. */
    public static final class Loader {
        public final String adUnitId;
        public NativeAdLoadedListenerWrapper nativeAdListener;
        public AdListenerWrapper adListener;
        public NativeAdOptionsParcel options;

        Loader(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public void addNativeAdListener(NativeAdLoadedListenerWrapper listener) throws RemoteException {
            this.nativeAdListener = listener;
        }

        public void setAdListener(AdListenerWrapper listener) throws RemoteException {
            this.adListener = listener;
        }

        public void setNativeAdOptions(NativeAdOptionsParcel options) throws RemoteException {
            this.options = options;
        }

        /**
         * Every load here ends in a no-fill failure posted to the main looper and never reaches
         * the native ad listener, while Google Mobile Ads requests an ad over the network; with no
         * ad listener set, nothing is reported.
         */
        public void loadAd(AdRequestParams request) throws RemoteException {
            final AdListenerWrapper current = adListener;
            if (current == null) {
                return;
            }
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    current.listener.onAdFailedToLoad(LoadAdError.noFill());
                }
            });
        }
    }
}
