package ads.mediation;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

/**
 * Deprecated marker interface extending {@link MediationExtrasReceiver}.
 */
@Deprecated
public interface LegacyMediationAd extends MediationExtrasReceiver {}
