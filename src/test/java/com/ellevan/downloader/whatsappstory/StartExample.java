/*
 * Walks the launch path once and records it rather than asserting. Device.setUp installs the
 * package and statuses, and the launcher intent picks the first activity by class name. The update
 * dialog is cancelled, and the main screen is granted its status folder through
 * Device.answerPicker. Native graphics mode and the fixed 360 by 640 dp xhdpi qualifier give real
 * pixels and a known display size to screenshot, which measures, lays out and draws each window
 * itself. A missing view or intent makes the run fail with an exception instead of an assertion.
 */
package com.ellevan.downloader.whatsappstory;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellevan.downloader.whatsappstory.statussavar.activities.WhatsAppMainActivity;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as a new user would, on a device with WhatsApp and three statuses: the splash with
 * the update dialog, Cancel, then the WhatsApp screen, where the Images tab is granted the status
 * folder. Writes a PNG of each screen to target/screens/ and prints what each shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartExample {
    @Test
    public void start() throws Exception {
        // Three images and one video in the legacy status folder.
        Device.setUp("com.whatsapp", Device.WA_STATUSES, "a.png", "b.png", "c.png", "d.mp4");

        Intent launch = Device.context().getPackageManager().getLaunchIntentForPackage(Device.context().getPackageName());
        // The first activity comes from the manifest's launcher entry, so the example follows
        // whatever the launcher starts.
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        Dialog update = ShadowDialog.getLatestDialog();
        screenshot("1-splash-update-dialog", splash, update);
        System.out.println("Splash: " + splash.getClass().getSimpleName() + ", dialog: "
                + ((TextView) update.findViewById(R.id.mTvUpdate)).getText() + " / Cancel");

        update.findViewById(R.id.mImgCancel).performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("Cancel: splash finishing=" + splash.isFinishing() + ", next " + next.getComponent().getShortClassName());
        // Built from the intent that cancel started, so its extras arrive.
        WhatsAppMainActivity main = Robolectric.buildActivity(WhatsAppMainActivity.class, next).setup().get();

        // Unlike BusinessScreenTest.page, these lookups search the whole activity and take the
        // first view with the id.
        main.findViewById(R.id.mLayoutAccess).performClick();
        Device.answerPicker(main, Activity.RESULT_OK, Device.treeUri(Device.WA_STATUSES));
        RecyclerView images = main.findViewById(R.id.mRvStatus);
        // Waits until the grid has an adapter so that the screenshot shows it loaded.
        Device.waitFor(() -> images.getAdapter() != null);
        screenshot("2-whatsapp-images", main, null);

        TabLayout tabs = main.findViewById(R.id.mTab);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            titles.append(i == 0 ? "" : ", ").append(((TextView) tabs.getChildAt(i)).getText());
        }
        System.out.println("WhatsApp screen: title \"" + main.titleView.getText() + "\", tabs " + titles
                + ", Images tab lists " + images.getAdapter().getItemCount() + " items");
    }

    /** Draws the activity's window, and the dialog's over it, into target/screens/NAME.png. */
    static void screenshot(String name, Activity activity, Dialog dialog) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // The bitmap covers the whole display in pixels: at xhdpi, 360 by 640 dp gives 720 by
        // 1280.
        int width = decor.getResources().getDisplayMetrics().widthPixels;
        int height = decor.getResources().getDisplayMetrics().heightPixels;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        draw(decor, canvas, width, height);
        if (dialog != null) {
            // A translucent black scrim (alpha 0x99, about 60 percent) over the activity before
            // the dialog is drawn on top.
            canvas.drawColor(0x99000000);
            draw(dialog.getWindow().getDecorView(), canvas, width, height);
        }
        // A relative path, so it resolves against the test run's working directory.
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote " + file);
    }

    static void draw(View view, Canvas canvas, int width, int height) {
        // Measures to exactly the display size and lays out at the origin, so the dialog's window
        // also fills the whole canvas.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        view.draw(canvas);
    }
}
