/*
 * Bottom-sheet dialog offering an update: the close icon dismisses it and moves on to the imported
 * activity, while the update button opens the app's store details page and leaves the current
 * activity running.
 */
package app.dialog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.ellevan.downloader.whatsappstory.R;
import com.ellevan.downloader.whatsappstory.statussavar.activities.WhatsAppMainActivity;

public final class UpdateDialog extends com.google.android.material.bottomsheet.BottomSheetDialog implements View.OnClickListener {

    public Activity activity;

    public UpdateDialog(@NonNull Activity activity) {
        super(activity,R.style.DialogStyle);
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.ellevan.downloader.whatsappstory.R.id.mImgCancel) {
            dismiss();
            activity.startActivity(new Intent(activity, WhatsAppMainActivity.class));
            // Starting the next activity first and finishing this one second replaces the current
            // screen with the next one.
            activity.finish();
        } else if (id == com.ellevan.downloader.whatsappstory.R.id.mTvUpdate) {
            dismiss();
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
            } catch (ActivityNotFoundException e) {
                // Failure to open the store only shows a short toast; the dialog is already
                // dismissed by then.
                Toast.makeText(activity, "Unable to find App", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.ellevan.downloader.whatsappstory.R.layout.update_dialog);
        // A back press or outside touch dismisses without calling onClick, so neither the next
        // activity nor the store page is opened.
        setCancelable(true);
        ImageView cancelView = findViewById(com.ellevan.downloader.whatsappstory.R.id.mImgCancel);
        TextView updateView = findViewById(com.ellevan.downloader.whatsappstory.R.id.mTvUpdate);
        cancelView.setOnClickListener(this);
        updateView.setOnClickListener(this);
    }
}
