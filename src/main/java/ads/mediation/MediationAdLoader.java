package ads.mediation;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.ads.AdError;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Callback on which the result of a mediation ad load is reported.
 *
 * @param <MediationAdT> the type of the loaded ad.
 * @param <MediationAdCallbackT> the type of callback returned for the loaded ad.
 */
@ParametersAreNonnullByDefault
public interface MediationAdLoader<MediationAdT, MediationAdCallbackT> {

    /**
     * Reports that the ad failed to load.
     *
     * @param error error indicating why the ad failed to load.
     */
    void onLoadFailed(@RecentlyNonNull AdError error);
}
