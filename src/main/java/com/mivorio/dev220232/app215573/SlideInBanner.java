package com.mivorio.dev220232.app215573;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * An implementation of a slide-in 'banner' view. Extend this class to provide
 * a view layout to the slide-in banner container. Then implement bindView to
 * customize content.
 * 
 */
public abstract class SlideInBanner {

    BannerHost host;
    boolean dismissed = false;
    
    /**
     * Return the layout resource id of the xml layout for this View.
     */
    protected abstract int getLayoutResId();
    
    /**
     * A simple adapter callback method that is called to fill in this View's widgets
     * based on its associated object. The adapter will take care of laying out and
     * inflating the view, but you must fill in the content in this method.
     * @param v The inflated view for this View.
     * @return Whether the View was successfully bound.
     */
    protected abstract boolean bindView(View v);
    
    /**
     * Provides a way for clients to prevent the add from being shown. If this method returns
     * false, the banner add will not be added to a container.
     * @return Whether the add should be shown.
     */
    protected abstract boolean canShow();
    
    /**
     * Initializes the user interface, and returns the view for the banner.
     * @param layoutInflater - A layout inflater instance.
     * @return The inflated View, or null if the layout couldn't be inflated.
     */
    public View createView(LayoutInflater layoutInflater) {
        View view = null;
        int resId = getLayoutResId();
        // If canShow() is false or there is no inflater, the result is null and bindView is never
        // called.
        if (canShow() && layoutInflater != null) {
            // The view is inflated without a parent, so the root's XML layout params apply only
            // once the view is added to the container.
            view = layoutInflater.inflate(resId, null);
            if (view != null) {
                // The result of bindView is ignored, so the view is returned even when binding
                // reports failure.
                bindView(view);
            }
        }
        return view;
    }
    
    /**
     * Show the view for this add. The view is inserted into the container, then slide in is
     * used to show the banner. The activity is needed as a parameter so that the banner can be
     * created with the current layout inflater.
     *
     * @param activity - The activity associated with this view (for layout).
     * @param container - The container in which to show the banner.
     * @param direction - The direction the banner should slide from.
     * @return Whether the banner view was created and added to the container.
     */
    public boolean show(Activity activity, ViewGroup container, SlideDirection direction) {
        boolean shown = false;
        if (activity != null && container != null) {
            View view = createView(activity.getLayoutInflater());
            if (view != null) {
                // The view is added immediately. The slide starts 20 seconds later, and never
                // starts if the banner slider is unavailable.
                container.addView(view);
                switch (direction) {
                    case DOWN:
                        // only show if banner slider is available
                        if (BannerSupport.isAvailable(activity)) {
                            // new Handler() binds to the calling thread's Looper, so show must run
                            // on a Looper thread such as the UI thread.
                            Handler handler = new Handler();
                            // Translates from the view's own position down by its full height (Y
                            // from 0 to 1.0, RELATIVE_TO_SELF).
                            TranslateAnimation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                                    Animation.RELATIVE_TO_SELF, 0.0f,
                                    Animation.RELATIVE_TO_SELF, 0.0f,
                                    Animation.RELATIVE_TO_SELF, 1.0f);

                            // 500 ms long. AccelerateInterpolator(1) gives progress t squared, so
                            // the banner is at 25% of the distance halfway through.
                            in.setDuration(500);
                            in.setInterpolator(new AccelerateInterpolator(1));
                            in.setAnimationListener(new BannerAnimationListener(view));
                            // Starts 20000 ms (20 s) after show returns.
                            handler.postDelayed(new AnimationStarter(view, in), 20000);
                        }
                        break;
                    case UP:
                        // only show if banner slider is available
                        if (BannerSupport.isAvailable(activity)) {
                            Handler handler = new Handler();
                            // Same as DOWN, but moves up by the view's full height (Y to -1.0).
                            TranslateAnimation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                                    Animation.RELATIVE_TO_SELF, 0.0f,
                                    Animation.RELATIVE_TO_SELF, 0.0f,
                                    Animation.RELATIVE_TO_SELF, -1.0f);

                            in.setDuration(500);
                            in.setInterpolator(new AccelerateInterpolator(1));
                            in.setAnimationListener(new BannerAnimationListener(view));
                            handler.postDelayed(new AnimationStarter(view, in), 20000);
                        }
                        break;
                    // Any other direction leaves the view in place with no animation, and show
                    // still reports success.
                    default:
                        break;
                }
                // True whenever a view was created and added, whether or not an animation was
                // scheduled.
                shown = true;
            }
        }
        return shown;
    }
}
