/*
 * Stands in for the Banner 1.4 library's Banner view: shows its images one at a time through the
 * image loader and turns to the next one after each delay, looping.
 */
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {

    public int delay = 2000;
    public Transformer animation = Transformer.Default;
    public ImageLoader loader;
    public final List<Object> images = new ArrayList<>();
    public int current;
    public final ImageView imageView;

    public final Runnable turn = new Runnable() {
        @Override
        public void run() {
            current = (current + 1) % images.size();
            show();
            animation.play(imageView);
            postDelayed(this, delay);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Delay in ms between turns. */
    public Banner setDelayTime(int delay) {
        this.delay = delay;
        return this;
    }

    public Banner setBannerAnimation(Transformer animation) {
        this.animation = animation;
        return this;
    }

    public Banner setImageLoader(ImageLoader loader) {
        this.loader = loader;
        return this;
    }

    public Banner setImages(List<?> images) {
        this.images.clear();
        this.images.addAll(images);
        return this;
    }

    /** Shows the first image and, with more than one, starts turning. */
    public Banner start() {
        removeCallbacks(turn);
        current = 0;
        if (images.isEmpty()) return this;
        show();
        if (images.size() > 1) postDelayed(turn, delay);
        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(turn);
    }

    public void show() {
        loader.displayImage(getContext(), images.get(current), imageView);
    }
}
