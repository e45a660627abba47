package com.ellevan.downloader.whatsappstory.statussavar.activities;

import android.os.Bundle;

import com.ellevan.downloader.whatsappstory.R;

import g.i_2;

/** The privacy policy, opened from the drawer. */
public class PolicyScreen extends i_2 {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);
        findViewById(R.id.mImgBack).setOnClickListener(view -> onBackPressed());
    }
}
