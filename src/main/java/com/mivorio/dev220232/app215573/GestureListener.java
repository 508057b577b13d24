package com.mivorio.dev220232.app215573;

/**
 * Receives scaling gestures. The detector is passed in so the listener can read span and focus
 * from it.
 */
public interface GestureListener {
    /**
     * Receive notification of a scaling gesture
     * on the specified view.
     */
    boolean onScale(MultiTouchDetector multiTouchDetector);
}
