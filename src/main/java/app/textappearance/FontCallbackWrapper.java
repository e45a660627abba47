/*
 * Font-loading callback that pushes the loaded typeface, or the fallback on failure, into the
 * layout helper reached through applyFont, which must be a LayoutFontApplier. A cancelled wrapper
 * ignores later results.
 */
package app.textappearance;

import android.graphics.Typeface;

import androidx.annotation.NonNull;

import app.material.TextFontCallback;
import app.textlayout.LayoutFontApplier;
import app.textlayout.TextLayoutHelper;

public final class FontCallbackWrapper extends TextFontCallback {
    public boolean cancelled;
    public final Typeface fallbackTypeface;
    public final ApplyFont applyFont;

    /** Applies the typeface to the layout helper unless this callback has been cancelled. */
    public final void applyTypeface(Typeface typeface) {
        if (!cancelled) {
            TextLayoutHelper helper = ((LayoutFontApplier) applyFont).helper;
            FontCallbackWrapper current = helper.fontCallback;
            boolean changed = true;
            if (current != null) {
                // Cancels whichever callback the helper currently holds so its late result cannot
                // overwrite this typeface.
                current.cancelled = true;
            }
            if (helper.typeface != typeface) {
                helper.typeface = typeface;
            } else {
                changed = false;
            }
            // Layout is recalculated only when the typeface actually changed, so a repeat delivery
            // of the same font skips the recalculation.
            if (changed) {
                helper.recalculate();
            }
        }
    }

    public FontCallbackWrapper(ApplyFont applyFont, Typeface fallbackTypeface) {
        this.fallbackTypeface = fallbackTypeface;
        this.applyFont = applyFont;
    }

    @Override
    public void onFontFailed(int reason) {
        applyTypeface(fallbackTypeface);
    }

    @Override
    public void onFontLoaded(@NonNull Typeface typeface, boolean fontResolvedSynchronously) {
        applyTypeface(typeface);
    }

    public interface ApplyFont {}
}
