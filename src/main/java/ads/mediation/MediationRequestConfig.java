/*
 * A MediationAdConfiguration subclass whose constructor takes a context, ids, two extras bundles,
 * a child flag, a location, type, format, an ad string and a fingerprint. The body is empty and
 * only the implicit super() runs.
 */
package ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.ads.mediation.MediationAdConfiguration;

import javax.annotation.ParametersAreNonnullByDefault;

/** Mediation configuration whose constructor arguments are not kept. */
@ParametersAreNonnullByDefault
public final class MediationRequestConfig extends MediationAdConfiguration {

    public MediationRequestConfig(
            @RecentlyNonNull Context context,
            @RecentlyNonNull String adId,
            @RecentlyNonNull Bundle extras,
            @RecentlyNonNull Bundle customExtras,
            boolean isChild,
            Location location,
            int mediationAdType,
            int format,
            @RecentlyNonNull String adString,
            @RecentlyNonNull String fingerPrint) {
    }
}
