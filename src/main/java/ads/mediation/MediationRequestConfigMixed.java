/*
 * A MediationAdConfiguration subclass whose constructor accepts the same ten arguments as its
 * siblings, keeps none of them, and runs only the implicit super().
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
public final class MediationRequestConfigMixed extends MediationAdConfiguration {

    /**
     * adString has no per-parameter annotation, but the class-level default still marks it
     * non-null for tools; no null check happens either way.
     */
    public MediationRequestConfigMixed(
            @RecentlyNonNull Context context,
            @RecentlyNonNull String adId,
            @RecentlyNonNull Bundle extras,
            @RecentlyNonNull Bundle customExtras,
            boolean isChild,
            Location location,
            int mediationAdType,
            int format,
            String adString,
            @RecentlyNonNull String fingerPrint) {
    }
}
