/*
 * On dialog show, posts a BottomSheetExpander with zero delay to the current thread's looper, so
 * it runs on a later looper pass instead of inside onShow.
 */
package ads.manager;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

public final class DialogShowListener implements DialogInterface.OnShowListener {

    public static final DialogShowListener instance = new DialogShowListener();

    @Override
    public void onShow(DialogInterface dialog) {
        new Handler(Looper.myLooper()).postDelayed(new BottomSheetExpander(dialog), 0L);
    }
}
