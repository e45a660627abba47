// Stand-in for an AndroidX font-resource helper: loads font resources and reports to a callback.
package app.res;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;

public final class FontResources {
    /** Reason given when the font resource does not exist. */
    private static final int FAIL_NOT_FOUND = 1;
    /** Reason given when the resource exists but yields no typeface. */
    private static final int FAIL_NO_TYPEFACE = -3;

    /** A scratch value per thread for resource lookups. */
    public static final ThreadLocal<TypedValue> TYPED_VALUE = new ThreadLocal<TypedValue>() {
        @Override
        protected TypedValue initialValue() {
            return new TypedValue();
        }
    };

    private FontResources() {
    }

    /**
     * Loads the font resource resId (into value its raw resource value), applies style when it is not
     * 0, tells the callback if there is one (through the main looper when postToMainLooper, otherwise
     * at once) and returns the typeface, or null. Fonts load only on API 26 and later. A missing
     * resource throws Resources.NotFoundException, unless isRequestFromLayoutInflator, which answers
     * null (and the callback a failure) so inflation carries on.
     */
    public static Typeface loadFont(
            Context context,
            int resId,
            TypedValue value,
            int style,
            FontCallback callback,
            boolean postToMainLooper,
            boolean isRequestFromLayoutInflator) {
        Resources resources = context.getResources();
        Typeface typeface = null;
        int failReason = FAIL_NO_TYPEFACE;
        try {
            resources.getValue(resId, value, true);
            // Fonts come only from Resources.getFont on API 26 and later, so below that the result
            // is null and the callback gets -3; ResourcesCompat also loads font resources on older
            // versions and can fetch downloadable fonts asynchronously.
            if (Build.VERSION.SDK_INT >= 26) {
                typeface = resources.getFont(resId);
            }
        } catch (Resources.NotFoundException e) {
            if (!isRequestFromLayoutInflator) {
                throw e;
            }
            failReason = FAIL_NOT_FOUND;
        }
        if (typeface != null && style != Typeface.NORMAL) {
            typeface = Typeface.create(typeface, style);
        }
        if (callback != null) {
            final Typeface result = typeface;
            final int reason = failReason;
            Runnable deliver = () -> {
                if (result != null) {
                    callback.onFontRetrieved(result);
                } else {
                    callback.onFontRetrievalFailed(reason);
                }
            };
            if (postToMainLooper) {
                new Handler(Looper.getMainLooper()).post(deliver);
            } else {
                deliver.run();
            }
        }
        return typeface;
    }

    /** The font resource's typeface, or null; a missing resource throws Resources.NotFoundException. */
    public static Typeface getFont(Context context, int resId) {
        return loadFont(context, resId, TYPED_VALUE.get(), Typeface.NORMAL, null, false, false);
    }

    /** Told the outcome of a font load. */
    public abstract static class FontCallback {
        public abstract void onFontRetrieved(Typeface typeface);

        public abstract void onFontRetrievalFailed(int reason);

        /** Posts onFontRetrievalFailed(reason) to the main looper. */
        public final void failAsync(int reason) {
            new Handler(Looper.getMainLooper()).post(() -> onFontRetrievalFailed(reason));
        }
    }
}
