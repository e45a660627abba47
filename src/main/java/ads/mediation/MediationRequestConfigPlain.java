/*
 * A MediationAdConfiguration subclass whose ten constructor arguments carry no annotations of
 * their own and are all dropped; only the implicit super() runs.
 */
package ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.ads.mediation.MediationAdConfiguration;

import javax.annotation.ParametersAreNonnullByDefault;

/** Mediation configuration whose constructor arguments are not kept. */
@ParametersAreNonnullByDefault
public final class MediationRequestConfigPlain extends MediationAdConfiguration {

    public MediationRequestConfigPlain(
            Context context,
            String adId,
            Bundle extras,
            Bundle customExtras,
            boolean isChild,
            Location location,
            int mediationAdType,
            int format,
            String adString,
            String fingerPrint) {
    }
}
