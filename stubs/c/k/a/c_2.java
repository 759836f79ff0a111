/*
 * Stands in for the Banner 1.4 library's page-turn animations (Transformer); a is the default one,
 * which fades the next image in.
 */
package c.k.a;

import android.view.View;
import android.view.animation.AnimationUtils;

public class c_2 {

    public static final c_2 a = new c_2(android.R.anim.fade_in);

    public final int animation;

    public c_2(int animation) {
        this.animation = animation;
    }

    /** Plays the animation on the view that now shows the next image. */
    public void a(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), animation));
    }
}
