/*
 * Stands in for the Banner 1.4 library's image loader: puts the image at path into
 * the banner's image view.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
