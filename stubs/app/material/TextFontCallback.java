// Stand-in for a Material text-appearance internal: told when a text appearance's font loads or fails.
package app.material;

import android.graphics.Typeface;

public abstract class TextFontCallback {
    /** The font could not be loaded; reason is a negative error or 1 for a missing resource. */
    public abstract void onFontFailed(int reason);

    /** The font is ready; fontResolvedSynchronously is true when it came without waiting. */
    public abstract void onFontLoaded(Typeface typeface, boolean fontResolvedSynchronously);
}
