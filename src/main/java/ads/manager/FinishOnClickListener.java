package ads.manager;

import android.view.View;

public final class FinishOnClickListener implements View.OnClickListener {
    public final InterstitialAdDialog host;

    public FinishOnClickListener(InterstitialAdDialog host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // dismiss runs first. finishAffinity then also finishes the activities below this one in the
        // task that share its affinity. getActivity() must not be null.
        this.host.dismiss();
        this.host.getActivity().finish();
        this.host.getActivity().finishAffinity();
    }
}
