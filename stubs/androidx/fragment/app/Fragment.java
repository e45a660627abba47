// Stand-in for AndroidX's Fragment: a piece of a screen that a FragmentActivity hosts through its
// FragmentManager, with the lifecycle calls the app overrides.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    /** Set by each lifecycle call, as the real class checks that overrides call through. */
    boolean mCalled;
    /** The fragment's tag. */
    public String mTag;
    FragmentActivity host;
    View view;

    public void onAttach(Context context) {
        mCalled = true;
    }

    public void onCreate(Bundle savedInstanceState) {
        mCalled = true;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onResume() {
        mCalled = true;
    }

    public void onDestroy() {
        mCalled = true;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Starts the activity; its result comes back to this fragment's onActivityResult. */
    public void startActivityForResult(Intent intent, int requestCode) {
        // Throws NullPointerException when unattached; AndroidX throws IllegalStateException for a
        // fragment not attached to an activity.
        host.startActivityFromFragment(this, intent, requestCode);
    }

    public final FragmentActivity getActivity() {
        return host;
    }

    /** The context the fragment is attached to. */
    public final Context requireContext() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return host;
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public View getView() {
        return view;
    }
}
