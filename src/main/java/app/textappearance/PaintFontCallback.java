/*
 * Decorator callback: on success it first restyles the given paint with the loaded typeface
 * through the text appearance, then forwards; on failure it only forwards, leaving the paint's
 * current typeface.
 */
package app.textappearance;

import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.annotation.NonNull;

import app.material.TextFontCallback;

public final class PaintFontCallback extends TextFontCallback {

  public final TextAppearance textAppearance;
  public final TextPaint paint;
  public final TextFontCallback delegate;

  public PaintFontCallback(TextAppearance textAppearance, TextPaint paint, TextFontCallback delegate) {
    this.textAppearance = textAppearance;
    this.paint = paint;
    this.delegate = delegate;
  }

  @Override
  public void onFontFailed(int reason) {
    delegate.onFontFailed(reason);
  }

  @Override
  public void onFontLoaded(@NonNull Typeface typeface, boolean fontResolvedSynchronously) {
    // The paint is updated before the delegate runs, so the delegate sees it already styled.
    textAppearance.applyTypefaceToPaint(paint, typeface);
    delegate.onFontLoaded(typeface, fontResolvedSynchronously);
  }
}
