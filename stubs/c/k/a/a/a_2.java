/*
 * Stands in for the Banner 1.4 library's image loader (ImageLoader): puts the image at path into
 * the banner's image view.
 */
package c.k.a.a;

import android.content.Context;
import android.view.View;

public abstract class a_2 {
    public abstract void a(Context context, Object path, View imageView);
}
