// Stand-in for AndroidX's ActionBarDrawerToggle: follows the drawer's state; f() syncs it.
package g;

import android.app.Activity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public class b_2 implements DrawerLayout.DrawerListener {
    public final Activity activity;
    public final DrawerLayout drawerLayout;
    public boolean open;

    public b_2(Activity activity, DrawerLayout drawerLayout) {
        this.activity = activity;
        this.drawerLayout = drawerLayout;
    }

    public void f() {
        open = drawerLayout.isOpen();
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        open = true;
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        open = false;
    }
}
