package app.cabinet;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, View imageView) {
        // The view must be an ImageView, or the cast throws.
        Glide.with(context).load(path).into((ImageView) imageView);
    }

}
