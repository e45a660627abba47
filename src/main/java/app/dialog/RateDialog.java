/*
 * Bottom-sheet dialog with cancel, rate and exit actions routed through one onClick by view id.
 * Rating opens the app's store details page and records in shared preferences that the user rated,
 * even when no app could handle the link.
 */
package app.dialog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.ellevan.downloader.whatsappstory.R;

public final class RateDialog extends com.google.android.material.bottomsheet.BottomSheetDialog implements View.OnClickListener {

    public Activity activity;

    public RateDialog(@NonNull Activity activity) {
        super(activity,R.style.DialogStyle);
        this.activity = activity;
    }

    
    public TextView cancelView, rateView, exitView;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.mTvExit) {
            dismiss();
            activity.finish();
            // Same exit path as ExitDialog: finish this activity, then the rest of its task
            // affinity.
            activity.finishAffinity();

        } else if (id == R.id.mTvRate) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));

            } catch (ActivityNotFoundException e) {
                Toast.makeText(activity, "Unable to find App", Toast.LENGTH_LONG).show();
            }
            // Called only for its side effect: the first call constructs the singleton, which
            // fills the static preferences field read on the next line.
            AppPreferences.getInstance(activity);
            SharedPreferences.Editor editor = AppPreferences.preferences.edit();
            editor.putBoolean("ONLY_FIRST_TIME_RATE", true);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background.
            editor.apply();
            dismiss();
        } else if (id == R.id.mTvmRateDialogCancel) {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rate_app_dialog_layout);
        setCancelable(true);
        cancelView = findViewById(R.id.mTvmRateDialogCancel);
        rateView = findViewById(R.id.mTvRate);
        exitView = findViewById(R.id.mTvExit);
        cancelView.setOnClickListener(this);
        rateView.setOnClickListener(this);
        exitView.setOnClickListener(this);

    }

}
