/*
 * Hosts the business status screen: a header with a drawer button and two tabs, a navigation
 * drawer, a banner ad and a fragment container. onCreate loads the banner and requests a native ad
 * only when a network is connected. It then wires the click listeners and puts a
 * BusinessMainFragment in fragContainer under the business-status title. The WhatsApp tab starts
 * WhatsAppMainActivity and finishes this one, so the two main screens swap rather than stack.
 * Drawer items open the store page, a share chooser or the policy screen. Back press reads
 * AdManager's shared nativeAd field and a stored preference to pick which dialog to show.
 */
package com.ellevan.downloader.whatsappstory.statussavar.activities;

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
import app.fragments.BusinessMainFragment;
import app.material.MainNativeAdCallback;

import com.google.android.material.navigation.NavigationView;
import com.ellevan.downloader.whatsappstory.R;

import ads.manager.DialogShowListener;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBarDrawerToggle;

import java.util.Objects;

public class WhatsAppBusinessMainActivity extends AppCompatActivity implements View.OnClickListener, NavigationView.OnNavigationItemSelectedListener {
    public static final int defaultIndex = 0;
    public DrawerLayout drawerLayout;
    public ImageView drawerButton;
    public NavigationView navView;
    public TextView titleView;
    public RelativeLayout whatsAppTab, businessTab;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whats_app_business_main);
        AdManager.getInstance().loadAdaptiveBanner(this, findViewById(R.id.adViewContainer), getString(R.string.banner_id));

        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE. getActiveNetworkInfo
        // returns null when no network is active, which the null check covers.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService("connectivity")).getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            // The ad result goes to MainNativeAdCallback; onBackPressed later checks AdManager's
            // nativeAd field.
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
        // The toggle is built without a toolbar. addDrawerListener lets it follow drawer slides,
        // and syncState matches its indicator to the drawer's current open or closed state.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, this.drawerLayout);
        this.drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
        this.navView.setNavigationItemSelectedListener(this);
        // A null tint list keeps menu icons in their own colors instead of one tint.
        this.navView.setItemIconTintList(null);
        BusinessMainFragment businessFragment = new BusinessMainFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.BackStackRecord fragmentTransaction = new androidx.fragment.app.BackStackRecord(fragmentManager);
        // replace removes whatever fragment is already in fragContainer. Nothing is added to the
        // back stack, so back does not return to an earlier fragment and goes to onBackPressed
        // instead.
        fragmentTransaction.replace(R.id.fragContainer, businessFragment);
        fragmentTransaction.commit();
        this.titleView.setText(getResources().getString(R.string.txt_wp_b_status));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.mIvDrawer) {
            this.drawerLayout.open();
        } else if (id == R.id.mIvWp) {
            // Starting the other main activity and finishing this one keeps only one of the two in
            // the task.
            startActivity(new Intent(this, WhatsAppMainActivity.class));
            finish();
        } else if (id == R.id.mIWpB) {
            // Tapping the business tab while it is already shown still builds a new fragment and
            // replaces the current one, so its state starts over.
            BusinessMainFragment businessFragment = new BusinessMainFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            androidx.fragment.app.BackStackRecord fragmentTransaction = new androidx.fragment.app.BackStackRecord(fragmentManager);
            fragmentTransaction.replace(R.id.fragContainer, businessFragment);
            fragmentTransaction.commit();
            this.titleView.setText(getResources().getString(R.string.txt_wp_b_status));
        }
    }

    // Navigation drawer item selection
    @Override
    public final void onNavigationItemSelected(MenuItem itemMenu) {
        if (itemMenu.getItemId() == R.id.nav_rate_us) {
            try {
                // The market scheme opens the store app. If no app handles it,
                // ActivityNotFoundException triggers the web URL below instead.
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        } else if (itemMenu.getItemId() == R.id.nav_share) {
            try {
                Intent shareApp = new Intent("android.intent.action.SEND");
                shareApp.setType("text/plain");
                shareApp.putExtra("android.intent.extra.SUBJECT", getString(R.string.app_name_1));
                // The shared text embeds a store link built from this app's package name.
                shareApp.putExtra("android.intent.extra.TEXT", "\nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n");
                startActivity(Intent.createChooser(shareApp, "choose one"));
            } catch (Exception e) {
            }
        } else if (itemMenu.getItemId() == R.id.nav_privacy_policy) {
            // After any item, including ids not matched here, the drawer is closed.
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
            // The dialog is shown through the fragment manager under its own mTag.
            interstitialAdDialog.show(getSupportFragmentManager(), interstitialAdDialog.mTag);
        } else {
            // getInstance is called before the static AppPreferences.preferences field is read
            // below. requireNonNull throws NullPointerException if it returns null.
            Objects.requireNonNull(AppPreferences.getInstance(this));
            Dialog dialog;
            if (AppPreferences.preferences.getBoolean("ONLY_FIRST_TIME_RATE", false)) {
                dialog = new ExitDialog(this);
                // Both branches attach the same shared DialogShowListener.instance.
                dialog.setOnShowListener(DialogShowListener.instance);
            } else {
                dialog = new RateDialog(this);
                dialog.setOnShowListener(DialogShowListener.instance);
            }
            dialog.show();
        }
    }
}
