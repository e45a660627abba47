/*
 * Reads a text appearance style once into fields, then applies size, colour, shadow, letter
 * spacing and typeface to a TextPaint. A font resource that loads synchronously is used through
 * getTypeface; otherwise applyDefaultTypeface builds a fallback and an asynchronous load follows.
 * Once fontLoaded is set, later calls reuse the cached typeface and loadFontAsync reports it at
 * once.
 */
package app.textappearance;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.provider.FontsContract;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import androidx.annotation.NonNull;

import app.material.TextFontCallback;
import app.material.UiHelper;
import app.res.FontResources;

public final class TextAppearance {

  public final String familyName;

  public final int fontResId;
  public final int fontFamilyIndex;

  /**
   * Set once a typeface outcome is final, including on failure, so no load is attempted again.
   */
  public boolean fontLoaded = false;
  public Typeface typeface;

  public final int textStyle;
  public final boolean hasLetterSpacing;
  public final float letterSpacing;
  public float textSize;
  public final ColorStateList textColor;
  public final ColorStateList shadowColor;
  public final float shadowDx;
  public final float shadowDy;
  public final float shadowRadius;

  public TextAppearance(@NonNull Context context, int textAppearanceResId) {
    TypedArray a =
        context.obtainStyledAttributes(textAppearanceResId, UiHelper.FONT_ATTRS);
    textSize = a.getDimension(0, 0.0f);
    textColor = AttributeResolver.resolveColorStateList(context, a, 3);
    AttributeResolver.resolveColorStateList(context, a, 4);
    AttributeResolver.resolveColorStateList(context, a, 5);
    textStyle = a.getInt(2, 0);
    // Defaults to 1, which applyDefaultTypeface maps to sans-serif.
    fontFamilyIndex = a.getInt(1, 1);
    // Index 12 takes precedence for both the font resource and the family name; index 10 is used
    // only when 12 is absent.
    int fontAttrId = a.hasValue(12) ? 12 : 10;
    fontResId = a.getResourceId(fontAttrId, 0);
    familyName = a.getString(fontAttrId);
    a.getBoolean(14, false);
    
    shadowColor = AttributeResolver.resolveColorStateList(context, a, 6);
    shadowDx = a.getFloat(7, 0.0f);
    shadowDy = a.getFloat(8, 0.0f);
    shadowRadius = a.getFloat(9, 0.0f);
    a.recycle();

    

    TypedArray array =
        context.obtainStyledAttributes(textAppearanceResId, UiHelper.TEXT_LINE_ATTRS);
    // Letter spacing is applied only when the style sets it, so an unset attribute leaves the
    // paint's value alone.
    hasLetterSpacing = array.hasValue(0);
    letterSpacing = array.getFloat(0, 0.0f);
    array.recycle();
  }

  public void applyTextAppearance(
      @NonNull Context context, @NonNull TextPaint textPaint, @NonNull TextFontCallback callback) {
    applyFont(context, textPaint, callback);
    ColorStateList textColor = this.textColor;
    // Colour is picked for the paint's current drawable state, falling back to the list default,
    // or black when no colour was given.
    textPaint.setColor(
        textColor != null
            ? textColor.getColorForState(textPaint.drawableState, textColor.getDefaultColor())
            : Color.BLACK);
    float shadowRadius = this.shadowRadius;
    float shadowDx = this.shadowDx;
    float shadowDy = this.shadowDy;
    ColorStateList shadowColor = this.shadowColor;
    // A missing shadow colour gives 0, a fully transparent colour, so no visible shadow is drawn.
    textPaint.setShadowLayer(
        shadowRadius,
        shadowDx,
        shadowDy,
        shadowColor != null
            ? shadowColor.getColorForState(textPaint.drawableState, shadowColor.getDefaultColor())
            : 0);
  }

  public void applyTypefaceToPaint(TextPaint tp, Typeface typeface) {
    tp.setTypeface(typeface);
    // Only styles the typeface lacks are faked: with textStyle BOLD_ITALIC (3) and a bold typeface
    // (1), 3 & ~1 = 2, so no fake bold but a -0.25 skew for italic.
    int fakeStyle = textStyle & ~typeface.getStyle();
    tp.setFakeBoldText((fakeStyle & Typeface.BOLD) != 0);
    tp.setTextSkewX((fakeStyle & Typeface.ITALIC) != 0 ? -0.25f : 0.0f);
    tp.setTextSize(textSize);
    if (hasLetterSpacing) {
      tp.setLetterSpacing(letterSpacing);
    }
  }

  public boolean hasFontResource(Context context) {
    if (fontResId == 0) {
      return false;
    }
    return !context.isRestricted()
        && FontResources.loadFont(
                context, fontResId, new TypedValue(), 0, null, false, true)
            != null;
  }

  public void applyFont(
      @NonNull Context context, @NonNull TextPaint textPaint, @NonNull TextFontCallback callback) {
    // A font that loads synchronously is applied at once; otherwise the paint gets the fallback
    // now and the real font later via PaintFontCallback.
    if (hasFontResource(context)) {
      applyTypefaceToPaint(textPaint, getTypeface(context));
    } else {
      applyDefaultTypeface();
      applyTypefaceToPaint(textPaint, typeface);
      loadFontAsync(context, new PaintFontCallback(this, textPaint, callback));
    }
  }

  public void loadFontAsync(@NonNull Context context, @NonNull final TextFontCallback callback) {
    if (hasFontResource(context)) {
      getTypeface(context);
    } else {
      applyDefaultTypeface();
    }
    int resId = fontResId;
    // Without a font resource the current fallback is final and is reported synchronously.
    if (resId == 0) {
      fontLoaded = true;
    }
    // After getTypeface has run, fontLoaded is already set, so the cached typeface is reported
    // with fontResolvedSynchronously true.
    if (fontLoaded) {
      callback.onFontLoaded(typeface, true);
      return;
    }
    try {
      FontResources.FontCallback fontCallback =
          new FontResources.FontCallback() {
            @Override
            public void onFontRetrievalFailed(int reason) {
              fontLoaded = true;
              callback.onFontFailed(reason);
            }

            @Override
            public void onFontRetrieved(@NonNull Typeface typeface) {
              TextAppearance.this.typeface = Typeface.create(typeface, textStyle);
              fontLoaded = true;
              callback.onFontLoaded(TextAppearance.this.typeface, false);
            }
          };
        // A restricted context cannot load the font, so the failure is signalled through the
        // callback rather than thrown.
        if (context.isRestricted()) {
        fontCallback.failAsync(-4);
      } else {
        FontResources.loadFont(
            context,
            resId,
            new TypedValue(),
            0,
            fontCallback,
            false,
            false);
      }
    } catch (Resources.NotFoundException ignored) {
      // Both failure paths mark the font as loaded so later calls stop retrying and keep the
      // fallback typeface.
      fontLoaded = true;
      callback.onFontFailed(FontsContract.FontRequestCallback.FAIL_REASON_FONT_NOT_FOUND);
    } catch (Exception e) {
      Log.d("TextAppearance", "Error loading font " + familyName, e);
      fontLoaded = true;
      callback.onFontFailed(FontsContract.FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR);
    }
  }

  @NonNull
  public Typeface getTypeface(@NonNull Context context) {
    if (fontLoaded) {
      return typeface;
    }
    if (!context.isRestricted()) {
      try {
        typeface = FontResources.getFont(context, fontResId);
        if (typeface != null) {
          typeface = Typeface.create(typeface, textStyle);
        }
      } catch (UnsupportedOperationException | Resources.NotFoundException ignored) {
      } catch (Exception e) {
        Log.d("TextAppearance", "Error loading font " + familyName, e);
      }
    }
    // Fills the fallback only if loading left typeface null, then marks resolution final even
    // after a failure.
    applyDefaultTypeface();
    fontLoaded = true;
    return typeface;
  }

  public void applyDefaultTypeface() {
    // The named family is tried first, and the index-based built-in family is used only if
    // typeface is still null.
    if (typeface == null && familyName != null) {
      typeface = Typeface.create(familyName, textStyle);
    }
    if (typeface == null) {
      Typeface base;
      switch (fontFamilyIndex) {
        case 1:
          base = Typeface.SANS_SERIF;
          break;
        case 2:
          base = Typeface.SERIF;
          break;
        case 3:
          base = Typeface.MONOSPACE;
          break;
        default:
          base = Typeface.DEFAULT;
          break;
      }
      typeface = Typeface.create(base, textStyle);
    }
  }
}
