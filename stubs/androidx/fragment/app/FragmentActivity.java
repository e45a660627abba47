// Stand-in for AndroidX's FragmentActivity: an Activity whose fragment manager hosts its
// fragments, resumes them with it and hands each activity result to the fragment that asked.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;

public class FragmentActivity extends Activity {
    final FragmentManager fragments = new FragmentManager(this);
    boolean resumed;

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    /** The fragment's place in the manager goes into the upper bits of the request code. */
    void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode) {
        startActivityForResult(intent, ((fragments.added.indexOf(fragment) + 1) << 16) | (requestCode & 0xffff));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        int index = (requestCode >> 16) - 1;
        if (index >= 0 && index < fragments.added.size()) {
            fragments.added.get(index).onActivityResult(requestCode & 0xffff, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        for (Fragment fragment : fragments.added.toArray(new Fragment[0])) {
            fragment.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        for (Fragment fragment : fragments.added.toArray(new Fragment[0])) {
            fragment.onDestroy();
        }
        fragments.added.clear();
    }
}
