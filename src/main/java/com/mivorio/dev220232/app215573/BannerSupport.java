package com.mivorio.dev220232.app215573;

import android.app.Activity;

/** Tells SlideInBanner whether its slide can run. */
final class BannerSupport {

    private BannerSupport() {
    }

    /** The slide can run for an activity that is there and not finishing. */
    static boolean isAvailable(Activity activity) {
        return activity != null && !activity.isFinishing();
    }
}
