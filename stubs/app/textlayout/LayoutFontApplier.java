// Stand-in for a Material text-layout internal: where a font callback applies its font, a layout helper.
package app.textlayout;

import app.textappearance.FontCallbackWrapper;

public final class LayoutFontApplier implements FontCallbackWrapper.ApplyFont {
    public final TextLayoutHelper helper;

    public LayoutFontApplier(TextLayoutHelper helper) {
        this.helper = helper;
    }
}
