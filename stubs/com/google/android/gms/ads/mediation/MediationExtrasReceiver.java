// Stand-in for a Google Mobile Ads mediation marker interface: no members, no network.
package com.google.android.gms.ads.mediation;

/** A mediation ad marker. */
public interface MediationExtrasReceiver {
}
