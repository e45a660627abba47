// Stand-in for AndroidX's AppCompatActivity: a FragmentActivity.
package g;

import androidx.fragment.app.FragmentActivity;

public class i_2 extends FragmentActivity {
}
