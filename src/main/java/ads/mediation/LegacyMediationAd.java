package ads.mediation;

/**
 * Deprecated marker interface extending {@link f4.e_2}.
 */
@Deprecated
public interface LegacyMediationAd extends f4.e_2 {}
