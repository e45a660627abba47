// Stand-in for the Google Mobile Ads mediation configuration base class: holds nothing, no network.
package com.google.android.gms.ads.mediation;

/** Base class of mediation configurations. */
public class MediationAdConfiguration {
    public MediationAdConfiguration() {
    }
}
