/*
 * Sets the splash layout and at once shows an UpdateDialog over it; this activity starts no other
 * screen itself.
 */
package com.ellevan.downloader.whatsappstory.statussavar.activities;

import android.os.Bundle;

import app.dialog.UpdateDialog;

import com.ellevan.downloader.whatsappstory.R;

import androidx.appcompat.app.AppCompatActivity;

/** The launcher: the splash with the update dialog over it, whose Cancel leads on. */
public class SplashActivity extends AppCompatActivity {
    /** Cleared by WhatsAppMainActivity once it has started the interstitial preload. */
    public static boolean firstLaunch = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        new UpdateDialog(this).show();
    }
}
