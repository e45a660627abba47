/*
 * Bottom-sheet dialog offering to cancel or to close the app: onCreate inflates the layout and
 * wires both views to the shared onClick, which branches on the clicked view's id.
 */
package app.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ellevan.downloader.whatsappstory.R;

public final class ExitDialog extends com.google.android.material.bottomsheet.BottomSheetDialog implements View.OnClickListener{

    public Activity activity;

    public TextView cancelView,exitView;

    public ExitDialog(@NonNull Activity activity) {
        super(activity,R.style.DialogStyle);
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.mRlCancel) {
            dismiss();
        } else if (id == R.id.mTvExit) {
            dismiss();
            // finish closes the host activity; finishAffinity also closes the activities below it
            // in the task that share its affinity.
            activity.finish();
            activity.finishAffinity();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exit_app_dialog_layout);
        setCancelable(true);
        // These lookups must follow setContentView, otherwise they return null and the listener
        // calls below fail.
        cancelView = findViewById(R.id.mRlCancel);
        exitView = findViewById(R.id.mTvExit);
        cancelView.setOnClickListener(this);
        exitView.setOnClickListener(this);

    }

}
