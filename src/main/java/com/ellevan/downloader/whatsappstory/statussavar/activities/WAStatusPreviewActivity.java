/*
 * Reads the item list, an index and two flags from the launching intent, then loads the item's
 * path into the image view with Glide. It wires three controls: back, play for paths with a video
 * ending, and save. Save copies the file through FileUtils.saveStatus, reloads whichever of the
 * two Saved tabs has a view, and then toasts.
 */
package com.ellevan.downloader.whatsappstory.statussavar.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.ellevan.downloader.whatsappstory.R;

import java.util.ArrayList;

import app.data.StatusItem;
import app.dialog.FileUtils;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the status at "position" of the "images" list full size, with a play control for a video
 * and a save control for a status that is not saved yet.
 */
public class WAStatusPreviewActivity extends AppCompatActivity {
    public StatusItem item;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_preview);
        Intent intent = getIntent();
        ArrayList<StatusItem> items = intent.getParcelableArrayListExtra("images");
        // When the position extra is missing, index 0 is shown.
        item = items.get(intent.getIntExtra("position", 0));
        boolean isWApp = intent.getBooleanExtra("isWApp", false);
        Glide.with(this).load(item.path).into(findViewById(R.id.mImageView));
        findViewById(R.id.mImgBack).setOnClickListener(view -> onBackPressed());

        View play = findViewById(R.id.mImgPlay);
        // Play is made visible only for a video ending; for other items it keeps the visibility
        // set in the layout.
        if (!FileUtils.getVideoType(item.path).isEmpty()) {
            play.setVisibility(View.VISIBLE);
            play.setOnClickListener(view -> startActivity(
                    new Intent(this, WAStatusVideoPreviewActivity.class).putExtra("videoPath", item.path)));
        }

        View save = findViewById(R.id.mImgSave);
        // Only the exact string yes hides save. The click listener is still set below, on the
        // hidden view.
        if ("yes".equals(intent.getStringExtra("saved"))) {
            save.setVisibility(View.GONE);
        }
        save.setOnClickListener(view -> {
            // isWApp comes straight from the intent, and the copy finishes on the main thread
            // before the reloads and the toast.
            FileUtils.saveStatus(this, item.path, isWApp);
            // Only the Saved tabs whose views exist can be reloaded.
            if (app.status.SavedStatusFragment.recyclerView != null) {
                app.status.SavedStatusFragment.reloadFiles();
            }
            if (app.fragments.SavedStatusFragment.recyclerView != null) {
                app.fragments.SavedStatusFragment.reloadFiles();
            }
            Toast.makeText(this, "Saved successfully!", Toast.LENGTH_LONG).show();
        });
    }
}
