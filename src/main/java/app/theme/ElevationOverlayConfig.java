package app.theme;

import android.content.Context;
import android.util.TypedValue;

import app.material.UiHelper;

import textappearance.ThemeAttributes;

import com.ellevan.downloader.whatsappstory.R;

/** Theme values used for elevation overlays on surface colors. */
public final class ElevationOverlayConfig {

  /** Whether elevation overlays are enabled in the context's theme. */
  public final boolean elevationOverlayEnabled;

  /** Elevation overlay color from the context's theme. */
  public final int elevationOverlayColor;

  /** Surface color from the context's theme. */
  public final int surfaceColor;

  /** Display density of the context's resources. */
  public final float displayDensity;

  public ElevationOverlayConfig(Context context) {
    TypedValue elevationOverlayEnabled = ThemeAttributes.resolve(context, R.attr.elevationOverlayEnabled);
    // False unless the attribute resolves to a boolean that is true; a missing attribute or
    // another type counts as disabled.
    this.elevationOverlayEnabled =
        elevationOverlayEnabled != null
            && elevationOverlayEnabled.type == TypedValue.TYPE_INT_BOOLEAN
            && elevationOverlayEnabled.data != 0;

    elevationOverlayColor =
        UiHelper.resolveThemeValue(
            context, R.attr.elevationOverlayColor);
    surfaceColor = UiHelper.resolveThemeValue(context, R.attr.colorSurface);
    // Pixels per dp, so 4dp at density 2.0 is 8px.
    displayDensity = context.getResources().getDisplayMetrics().density;
  }
}
