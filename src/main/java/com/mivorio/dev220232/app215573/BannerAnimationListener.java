/*
 * Implements an animation listener that hides the given view when its animation ends. Start and
 * repeat do nothing.
 */
package com.mivorio.dev220232.app215573;

import android.view.View;
import android.view.animation.Animation;

/** Hides the banner once its slide has ended. */
final class BannerAnimationListener implements Animation.AnimationListener {

    private final View banner;

    BannerAnimationListener(View banner) {
        this.banner = banner;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // GONE rather than INVISIBLE, so the banner also gives up its layout space.
        banner.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
