/*
 * Plays one video whose path arrives in the "videoPath" intent extra, with a banner ad and a back
 * button. onCreate stores the path, attaches MediaController playback controls and starts the
 * video. onResume sets the same stored path again and restarts playback.
 */
package com.ellevan.downloader.whatsappstory.statussavar.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import ads.manager.AdManager;

import com.ellevan.downloader.whatsappstory.R;

import androidx.appcompat.app.AppCompatActivity;

public class WAStatusVideoPreviewActivity extends AppCompatActivity {
    public VideoView mVideoView;
    public String videoPath;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_video_preview);
        AdManager.getInstance().loadAdaptiveBanner(this, findViewById(R.id.adViewContainer), getString(R.string.banner_id));
        findViewById(R.id.mImgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The back image calls onBackPressed, so it acts the same as the system back key.
                WAStatusVideoPreviewActivity.this.onBackPressed();
            }
        });
        // The path is read once here and kept in the field, because onResume reuses it.
        this.videoPath = getIntent().getStringExtra("videoPath");
        this.mVideoView = findViewById(R.id.mVideoView);
        this.mVideoView.setVideoPath(this.videoPath);
        MediaController mediaController = new MediaController(this);
        // Anchoring positions the playback controls over the video view.
        mediaController.setAnchorView(this.mVideoView);
        this.mVideoView.setMediaController(mediaController);
        this.mVideoView.start();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // onResume also runs right after onCreate on first display, so the path is set and started
        // twice then.
        this.mVideoView.setVideoPath(this.videoPath);
        this.mVideoView.start();
    }
}
