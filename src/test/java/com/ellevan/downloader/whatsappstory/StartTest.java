/*
 * Checks the first-launch path. The manifest's launcher intent must name SplashActivity, and
 * cancelling its update dialog must finish the splash and start WhatsAppMainActivity. That screen
 * must show its title and three tabs titled from the image, video and saved string resources.
 * Device.reset runs first so that the first-launch flag and the preference singletons start fresh.
 */
package com.ellevan.downloader.whatsappstory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.ellevan.downloader.whatsappstory.statussavar.activities.SplashActivity;
import com.ellevan.downloader.whatsappstory.statussavar.activities.WhatsAppMainActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void setUp() {
        Device.reset();
    }

    @Test
    public void launcherUpdateDialogCancelLeadsToTheWhatsAppScreen() {
        Intent launch = Device.context().getPackageManager().getLaunchIntentForPackage(Device.context().getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

        // The update dialog is shown during setup, so it is the latest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.mImgCancel).performClick();
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(WhatsAppMainActivity.class.getName(), next.getComponent().getClassName());

        // Built from the started intent so that any extras from the splash arrive.
        WhatsAppMainActivity main = Robolectric.buildActivity(WhatsAppMainActivity.class, next).setup().get();
        assertEquals(main.getString(R.string.txt_wp_status), ((TextView) main.findViewById(R.id.mTvTitle)).getText().toString());
        TabLayout tabs = main.findViewById(R.id.mTab);
        // Exactly three tabs, whose order is checked against the string resources below.
        assertEquals(3, tabs.getChildCount());
        int[] titles = {R.string.txt_images, R.string.txt_videos, R.string.txt_saved};
        for (int i = 0; i < 3; i++) {
            assertEquals(main.getString(titles[i]), ((TextView) tabs.getChildAt(i)).getText().toString());
        }
    }
}
