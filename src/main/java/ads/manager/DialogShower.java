/*
 * A Runnable that builds a new ProgressDialog for the activity and shows it. The dialog is stored
 * in the manager's progressDialog field, where DialogDismisser and the interstitial callbacks can
 * close it.
 */
package ads.manager;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;

import java.util.Objects;

public final class DialogShower
        implements Runnable {
    public final AdManager adManager;

    public final Activity activity;

    public DialogShower(AdManager adManager, Activity activity) {
        this.adManager = adManager;
        this.activity = activity;
    }

    @Override
    public final void run() {
        AdManager manager = this.adManager;
        Activity activity = this.activity;
        Objects.requireNonNull(manager);
        try {
            (manager.progressDialog = new ProgressDialog(activity)).setMessage("Ad Showing...");
            // The back button cancels it, but touches outside do not.
            manager.progressDialog.setCancelable(true);
            manager.progressDialog.setCanceledOnTouchOutside(false);
            Dialog dialog = manager.progressDialog;
            if (dialog != null && !dialog.isShowing()) {
                manager.progressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
