package ads.manager;

import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ellevan.downloader.whatsappstory.R;

/**
 * Configures the bottom sheet behaviour of a shown dialog and clears the sheet's background.
 */
public final class BottomSheetExpander implements Runnable {
    public final DialogInterface dialog;

    public BottomSheetExpander(DialogInterface dialogInterface) {
        this.dialog = dialogInterface;
    }

    @Override
    public void run() {
        // Works only with a BottomSheetDialog, or the cast throws. The sheet view is looked up
        // after the dialog has been shown.
        FrameLayout bottomSheet = ((BottomSheetDialog) this.dialog).findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.skipCollapsed = true;
        // A transparent background, so the sheet itself draws none.
        bottomSheet.setBackgroundColor(Color.TRANSPARENT);
    }
}
