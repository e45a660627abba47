// Stand-in for AndroidX's DrawerLayout: its first child is the screen, its second the drawer, shown
// over the screen by open() and hidden by close().
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class DrawerLayout extends FrameLayout {
    public interface DrawerListener {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }

    final List<DrawerListener> listeners = new ArrayList<>();

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        drawer().setVisibility(View.GONE);
    }

    View drawer() {
        return getChildAt(1);
    }

    public void addDrawerListener(DrawerListener listener) {
        listeners.add(listener);
    }

    public boolean isOpen() {
        return drawer().getVisibility() == View.VISIBLE;
    }

    /** Opens the drawer. */
    public void open() {
        // Shows the drawer at once and calls listeners right away; AndroidX slides it in and calls
        // onDrawerOpened once it has settled.
        drawer().setVisibility(View.VISIBLE);
        for (DrawerListener listener : listeners) {
            listener.onDrawerOpened(drawer());
        }
    }

    /** Closes the drawer. */
    public void close() {
        drawer().setVisibility(View.GONE);
        for (DrawerListener listener : listeners) {
            listener.onDrawerClosed(drawer());
        }
    }
}
