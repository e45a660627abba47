// Stand-in for AndroidX's DialogFragment: a fragment shown as a dialog, show(manager, tag) shows it
// and dismiss() dismisses it.
package androidx.fragment.app;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

public class DialogFragment extends Fragment {
    public Dialog dialog;

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity());
    }

    public void show(FragmentManager manager, String tag) {
        // Runs the lifecycle at once, never adding to the manager; AndroidX commits an add
        // transaction.
        mTag = tag;
        host = manager.activity;
        onAttach(host);
        onCreate(null);
        dialog = onCreateDialog(null);
        view = onCreateView(LayoutInflater.from(dialog.getContext()), null, null);
        if (view != null) {
            dialog.setContentView(view);
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public Dialog getDialog() {
        return dialog;
    }
}
