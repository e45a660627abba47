/*
 * Hosts the WhatsApp status screen: a header with a drawer button and two tabs, a navigation
 * drawer, a banner ad and a fragment container holding MainFragment. On the first connected
 * onCreate after the splash screen, it starts PreloadRunnable on a background thread and clears
 * the static SplashActivity.firstLaunch flag. hasNetworkConnection gates both that preload and the
 * native ad request. The business tab starts WhatsAppBusinessMainActivity and finishes this one,
 * while the WhatsApp tab rebuilds MainFragment. Drawer items and back press behave as on the
 * business screen, with back choosing between an ad dialog and a rate or exit dialog.
 */
package com.ellevan.downloader.whatsappstory.statussavar.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import ads.manager.AdManager;
import ads.manager.InterstitialAdDialog;

import app.dialog.AppPreferences;
import app.dialog.ExitDialog;
import app.dialog.RateDialog;
import app.material.MainNativeAdCallback;
import app.status.MainFragment;

import com.google.android.material.navigation.NavigationView;
import com.ellevan.downloader.whatsappstory.R;

import ads.manager.DialogShowListener;
import listeners.PreloadRunnable;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBarDrawerToggle;

import java.util.Objects;

public class WhatsAppMainActivity extends AppCompatActivity implements View.OnClickListener, NavigationView.OnNavigationItemSelectedListener {
    public DrawerLayout drawerLayout;
    public ImageView drawerButton;
    public NavigationView navView;
    public TextView titleView;
    public RelativeLayout whatsAppTab, businessTab;
    public boolean firstRun = true;
    public static final int defaultIndex = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whatsapp_main);
        AdManager.getInstance().loadAdaptiveBanner(this, findViewById(R.id.adViewContainer), getString(R.string.banner_id));

        // Runs the preload once, on the first connected start after the splash screen
        if (hasNetworkConnection() && SplashActivity.firstLaunch) {
            // A plain Thread keeps the preload work off the main thread, and the runnable gets
            // this activity as its context.
            new Thread(new PreloadRunnable(this)).start();
            // The flag is cleared only when the preload actually starts. If the first start is
            // offline, firstLaunch stays true, so a later connected onCreate in the same process
            // still runs the preload. Once cleared, recreating the activity (for example on
            // rotation) does not start it again.
            SplashActivity.firstLaunch = false;
        }

        // Unlike the preload, the native ad is requested on every connected onCreate, not only the
        // first.
        if (hasNetworkConnection()) {
            AdManager.getInstance().loadNativeAd(this, getResources().getString(R.string.native_id), new MainNativeAdCallback());
        }

        this.drawerButton = findViewById(R.id.mIvDrawer);
        this.whatsAppTab = findViewById(R.id.mIvWp);
        this.businessTab = findViewById(R.id.mIWpB);
        this.titleView = findViewById(R.id.mTvTitle);
        this.drawerLayout = findViewById(R.id.mDrawerLayout);
        this.navView = findViewById(R.id.mNavView);
        this.drawerButton.setOnClickListener(this);
        this.whatsAppTab.setOnClickListener(this);
        this.businessTab.setOnClickListener(this);
        // The toggle is built without a toolbar. addDrawerListener lets it track drawer slides,
        // and syncState matches its indicator to the drawer's current state.
        ActionBarDrawerToggle mNavigationDrawer = new ActionBarDrawerToggle(this, this.drawerLayout);
        this.drawerLayout.addDrawerListener(mNavigationDrawer);
        mNavigationDrawer.syncState();
        this.navView.setNavigationItemSelectedListener(this);
        // A null tint list keeps menu icons in their own colors.
        this.navView.setItemIconTintList(null);
        MainFragment statusFragment = new MainFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.BackStackRecord mFragmentTransaction = new androidx.fragment.app.BackStackRecord(fragmentManager);
        // replace swaps out any fragment already in fragContainer. Nothing is put on the back
        // stack, so back goes straight to onBackPressed.
        mFragmentTransaction.replace(R.id.fragContainer, statusFragment);
        mFragmentTransaction.commit();
        this.titleView.setText(getResources().getString(R.string.txt_wp_status));
    }

    public final boolean hasNetworkConnection() {
        // The suppression covers passing the literal service name "connectivity"
        // (Context.CONNECTIVITY_SERVICE) instead of the constant.
        @SuppressLint("WrongConstant") ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService("connectivity");
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Returns false both when no network is active (null info) and when one exists but is not
        // connected.
        return networkInfo != null && networkInfo.isConnected();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.mIvDrawer) {
            this.drawerLayout.open();
        } else if (id == R.id.mIvWp) {
            // Tapping the WhatsApp tab while it is already shown still replaces the fragment with
            // a fresh MainFragment, so its state starts over.
            MainFragment statusFragment = new MainFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            androidx.fragment.app.BackStackRecord fragmentTransaction = new androidx.fragment.app.BackStackRecord(fragmentManager);
            fragmentTransaction.replace(R.id.fragContainer, statusFragment);
            fragmentTransaction.commit();
            this.titleView.setText(getResources().getString(R.string.txt_wp_status));
        } else if (id == R.id.mIWpB) {
            // Finishing after the start leaves only the business screen in the task, mirroring how
            // that screen returns here.
            startActivity(new Intent(this, WhatsAppBusinessMainActivity.class));
            finish();
        }
    }

    // Navigation drawer item selection
    @Override
    public final void onNavigationItemSelected(MenuItem itemMenu) {
        if (itemMenu.getItemId() == R.id.nav_rate_us) {
            try {
                // The market scheme opens the store app. When nothing handles it,
                // ActivityNotFoundException falls back to the web store URL.
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        } else if (itemMenu.getItemId() == R.id.nav_share) {
            try {
                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setType("text/plain");
                shareIntent.putExtra("android.intent.extra.SUBJECT", getString(R.string.app_name_1));
                // The shared text contains a store link built from this app's package name.
                shareIntent.putExtra("android.intent.extra.TEXT", "\nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n");
                startActivity(Intent.createChooser(shareIntent, "choose one"));
            } catch (Exception e) {
            }
        } else if (itemMenu.getItemId() == R.id.nav_privacy_policy) {
            // Every branch, and any unmatched id, then closes the drawer.
            Intent browserIntent = new Intent(this, PolicyScreen.class);
            startActivity(browserIntent);
        }
        ((DrawerLayout) findViewById(R.id.mDrawerLayout)).close();
    }

    // Shows the ad dialog when an ad is available, otherwise the rate or exit dialog
    @Override
    public final void onBackPressed() {
        // A non-null nativeAd alone picks the interstitial path. Otherwise ONLY_FIRST_TIME_RATE
        // (false when unset) picks the exit dialog if set and the rate dialog if not. This method
        // never finishes the activity itself.
        if ((AdManager.getInstance().nativeAd != null)) {
            InterstitialAdDialog interstitialAdDialog = new InterstitialAdDialog();
            // Shown through the fragment manager under the dialog's own mTag.
            interstitialAdDialog.show(getSupportFragmentManager(), interstitialAdDialog.mTag);
        } else {
            // getInstance runs before the static preferences field is read below. requireNonNull
            // throws NullPointerException if it returns null.
            Objects.requireNonNull(AppPreferences.getInstance(this));
            Dialog dialog;
            if (AppPreferences.preferences.getBoolean("ONLY_FIRST_TIME_RATE", false)) {
                dialog = new ExitDialog(this);
                // Both branches use the one shared DialogShowListener.instance as the show
                // listener.
                dialog.setOnShowListener(DialogShowListener.instance);
            } else {
                dialog = new RateDialog(this);
                dialog.setOnShowListener(DialogShowListener.instance);
            }
            dialog.show();
        }
    }
}
