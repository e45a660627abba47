// Stand-in for Material's NavigationView: a list of the menu items of its app:menu attribute; a
// tapped item reaches the listener's onNavigationItemSelected(MenuItem).
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class NavigationView extends LinearLayout {
    public interface OnNavigationItemSelectedListener {
        /**
         * Material's version returns a boolean saying whether to show the item as selected.
         */
        void onNavigationItemSelected(MenuItem item);
    }

    public final Menu menu;
    OnNavigationItemSelectedListener listener;
    public ColorStateList itemIconTintList;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int menuRes = 0;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) {
                menuRes = attrs.getAttributeResourceValue(i, 0);
            }
        }
        PopupMenu popup = new PopupMenu(context, this);
        menu = popup.getMenu();
        if (menuRes != 0) {
            popup.getMenuInflater().inflate(menuRes, menu);
        }
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            // Rows show only titles, with no icons, groups, submenus or header as in Material.
            TextView row = new TextView(context);
            row.setText(item.getTitle());
            row.setTextSize(16);
            row.setTextColor(0xFF212121);
            row.setPadding((int) (16 * density), (int) (16 * density), (int) (16 * density), (int) (16 * density));
            row.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onNavigationItemSelected(item);
                }
            });
            addView(row);
        }
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setItemIconTintList(ColorStateList tint) {
        // The tint is only stored; no icons are drawn, so it has no effect.
        this.itemIconTintList = tint;
    }
}
