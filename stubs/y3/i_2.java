// Stand-in for the Google Mobile Ads ad view: an empty view whose loads answer "no fill", no network.
package y3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/** An ad view. It shows nothing: a load answers "no fill" to the listener, later on the main thread. */
public class i_2 extends FrameLayout {
    public String adUnitId;
    public f_2 adSize;
    public c_2 listener;

    public i_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    /** Loads an ad: posts the "no fill" failure to the listener set now, if any. */
    public void a(e_2 request) {
        final c_2 current = listener;
        if (current == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                current.d(j_2.noFill());
            }
        });
    }
}
