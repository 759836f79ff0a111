/*
 * Stands in for the Banner 1.4 library's Banner view: shows its images one at a time through the
 * image loader and turns to the next one after each delay, looping.
 */
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import c.k.a.a.a_2;
import c.k.a.c_2;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {

    public int delay = 2000;
    public c_2 animation = c_2.a;
    public a_2 loader;
    public final List<Object> images = new ArrayList<>();
    public int current;
    public final ImageView imageView;

    public final Runnable turn = new Runnable() {
        @Override
        public void run() {
            current = (current + 1) % images.size();
            show();
            animation.a(imageView);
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
    public Banner c(int delay) {
        this.delay = delay;
        return this;
    }

    public Banner a(c_2 animation) {
        this.animation = animation;
        return this;
    }

    public Banner a(a_2 loader) {
        this.loader = loader;
        return this;
    }

    public Banner a(List<?> images) {
        this.images.clear();
        this.images.addAll(images);
        return this;
    }

    /** Shows the first image and, with more than one, starts turning. */
    public Banner b() {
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
        loader.a(getContext(), images.get(current), imageView);
    }
}
