package app.cabinet;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import c.k.a.a.a_2;

public class GlideImageLoader extends a_2 {

    @Override
    public void a(Context context, Object path, View imageView) {
        // The view must be an ImageView, or the cast throws.
        Glide.with(context).load(path).into((ImageView) imageView);
    }

}
