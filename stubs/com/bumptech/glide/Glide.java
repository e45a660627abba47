// Stand-in for Glide: with(context).load(path).apply(options).into(imageView) decodes the image at
// the path (a content URI or a file) into the view; a file that is not an image leaves it as it is.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

import com.bumptech.glide.request.RequestOptions;

public final class Glide {
    final Context context;
    String path;

    Glide(Context context) {
        this.context = context;
    }

    public static Glide with(Context context) {
        return new Glide(context);
    }

    public Glide load(String path) {
        this.path = path;
        return this;
    }

    /**
     * The options are ignored here; Glide applies them.
     */
    public Glide apply(RequestOptions options) {
        return this;
    }

    /**
     * Decodes on the calling thread; Glide loads in the background and sets the view later.
     */
    public void into(ImageView view) {
        Bitmap bitmap = null;
        if (path.startsWith("content:")) {
            try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(path))) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException | RuntimeException e) {
                Log.w("Glide", "Load failed for " + path, e);
            }
        } else {
            bitmap = BitmapFactory.decodeFile(path);
        }
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        }
    }
}
