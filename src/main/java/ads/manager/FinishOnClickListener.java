package ads.manager;

import android.view.View;

public final class FinishOnClickListener implements View.OnClickListener {
    public final InterstitialAdDialog host;

    public FinishOnClickListener(InterstitialAdDialog host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        InterstitialAdDialog interstitialAdDialog = this.host;
        // dismiss runs first. finishAffinity then also finishes the activities below this one in the
        // task that share its affinity. getActivity() must not be null.
        interstitialAdDialog.dismiss();
        interstitialAdDialog.getActivity().finish();
        interstitialAdDialog.getActivity().finishAffinity();
    }
}
