// Stand-in for the Google Mobile Ads native ad loader and its builder: every load answers "no fill", no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import app.material.h30;
import app.material.jt;
import app.material.om;
import app.material.vp;

/**
 * A native ad loader. Loading is c.o2(a.c(b, request)): field a turns the request into what the
 * loader takes, b is the context, c is the loader the builder set up.
 */
public final class AdLoader {
    public final Requests a;
    public final Context b;
    public final Loader c;

    AdLoader(Context context, Loader loader) {
        this.a = new Requests();
        this.b = context;
        this.c = loader;
    }

    /** The builder: its field b is the loader being set up; build() builds. */
    public static final class Builder {
        public final Loader b;
        private final Context context;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.b = new Loader(adUnitId);
        }

        public AdLoader build() {
            return new AdLoader(context, b);
        }
    }

    /** Turns a request into what the loader takes; the stand-in passes it on as it is. */
    public static final class Requests {
        public vp c(Context context, vp request) {
            return request;
        }
    }

    /** Holds what it is given; a load posts "no fill" to the registered ad listener, if any. */
    public static final class Loader {
        public final String adUnitId;
        public h30 nativeAdListener;
        public om adListener;
        public jt options;

        Loader(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public void J2(h30 listener) throws RemoteException {
            this.nativeAdListener = listener;
        }

        public void Q1(om listener) throws RemoteException {
            this.adListener = listener;
        }

        public void z3(jt options) throws RemoteException {
            this.options = options;
        }

        public void o2(vp request) throws RemoteException {
            final om current = adListener;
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
