// Stand-in for Glide's RequestOptions: the chain of options a request is given.
package com.bumptech.glide.request;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class RequestOptions {
    public BitmapTransformation transformation;

    public RequestOptions i() {
        return this;
    }

    public RequestOptions e() {
        return this;
    }

    public RequestOptions transform(BitmapTransformation transformation, boolean required) {
        this.transformation = transformation;
        return this;
    }
}
