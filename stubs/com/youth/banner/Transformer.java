/*
 * Stands in for the Banner 1.4 library's page-turn animations; Default is the default one,
 * which fades the next image in.
 */
package com.youth.banner;

import android.view.View;
import android.view.animation.AnimationUtils;

public class Transformer {

    public static final Transformer Default = new Transformer(android.R.anim.fade_in);

    public final int animation;

    public Transformer(int animation) {
        this.animation = animation;
    }

    /** Plays the animation on the view that now shows the next image. */
    public void play(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), animation));
    }
}
