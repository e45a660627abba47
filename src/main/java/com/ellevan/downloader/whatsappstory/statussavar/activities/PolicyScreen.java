/*
 * Shows the policy layout. Its back image calls onBackPressed, which is not overridden here, so it
 * acts like the system back key and finishes the screen.
 */
package com.ellevan.downloader.whatsappstory.statussavar.activities;

import android.os.Bundle;

import com.ellevan.downloader.whatsappstory.R;

import androidx.appcompat.app.AppCompatActivity;

/** The privacy policy, opened from the drawer. */
public class PolicyScreen extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);
        findViewById(R.id.mImgBack).setOnClickListener(view -> onBackPressed());
    }
}
