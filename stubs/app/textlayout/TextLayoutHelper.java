// Stand-in for a Material text-layout internal: the typeface state a font callback updates.
package app.textlayout;

import android.graphics.Typeface;
import android.text.TextPaint;

import app.textappearance.FontCallbackWrapper;

/** Holds the current typeface and the font callback registered for it. */
public final class TextLayoutHelper {
    public FontCallbackWrapper fontCallback;
    public Typeface typeface;
    /** The paint text is measured with; recalculate() gives it the current typeface. */
    public final TextPaint paint = new TextPaint();
    /** How many times recalculate() has run. */
    public int recalculations;

    /** Applies the current typeface to the paint, so text is measured again with it. */
    public void recalculate() {
        paint.setTypeface(typeface);
        recalculations++;
    }
}
