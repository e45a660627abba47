/*
 * A Runnable that dismisses the AdManager's shared progress dialog if it is showing, and swallows
 * any exception the dismissal throws.
 */
package ads.manager;

import android.app.Dialog;

import java.util.Objects;

public final class DialogDismisser
        implements Runnable {
    public final AdManager adManager;

    public DialogDismisser(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public final void run() {
        AdManager manager = this.adManager;
        // Throws NullPointerException for a null manager; this sits outside the try, so it is not
        // caught.
        Objects.requireNonNull(manager);
        try {
            Dialog dialog = manager.progressDialog;
            if (dialog != null && dialog.isShowing()) {
                manager.progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
