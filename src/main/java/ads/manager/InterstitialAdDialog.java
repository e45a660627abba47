/*
 * onCreateDialog supplies the dialog window and onCreateView fills it. The dialog is a themed
 * bottom sheet with the shared DialogShowListener.instance attached, and the inflated exit view
 * gets a listener built around this fragment.
 */
package ads.manager;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ellevan.downloader.whatsappstory.R;

/**
 * The bottom sheet the main screens show on back while a native ad is held; its exit control
 * closes the app.
 */
public final class InterstitialAdDialog extends BottomSheetDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The activity is the dialog's context; the DialogStyle theme is applied when the sheet is
        // built, not afterwards.
        Dialog dialog = new BottomSheetDialog(getActivity(), R.style.DialogStyle);
        dialog.setOnShowListener(DialogShowListener.instance);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_interstitial_ad, container, false);
        // The listener receives this fragment rather than the activity when it is built.
        view.findViewById(R.id.mTvExit).setOnClickListener(new FinishOnClickListener(this));
        return view;
    }
}
