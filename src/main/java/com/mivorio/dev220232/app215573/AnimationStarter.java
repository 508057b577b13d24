package com.mivorio.dev220232.app215573;

import android.view.View;
import android.view.animation.Animation;

/** Starts an animation on a view when it runs. */
final class AnimationStarter implements Runnable {

    private final View view;
    private final Animation animation;

    AnimationStarter(View view, Animation animation) {
        this.view = view;
        this.animation = animation;
    }

    @Override
    public void run() {
        view.startAnimation(animation);
    }
}
