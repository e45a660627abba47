// Stand-in for AndroidX's ActionBarDrawerToggle: follows the drawer's state; syncState() syncs it.
package androidx.appcompat.app;

import android.app.Activity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    public final Activity activity;
    public final DrawerLayout drawerLayout;
    public boolean open;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout) {
        this.activity = activity;
        this.drawerLayout = drawerLayout;
    }

    /**
     * In this stub, syncState only records the drawer's state; AndroidX's syncState also updates
     * the drawer indicator.
     */
    public void syncState() {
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
