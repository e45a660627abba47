// Stand-in for one of Glide's bitmap transformations.
package com.bumptech.glide.load.resource.bitmap;

public class BitmapTransformation {
}
