// Stand-in for the Google Mobile Ads banner view: the ad view stand-in, no network.
package y3;

import android.content.Context;

/** A banner ad view. */
public class g_2 extends i_2 {
    public g_2(Context context) {
        super(context);
    }
}
