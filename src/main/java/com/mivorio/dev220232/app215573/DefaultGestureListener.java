/*
 * Accepts every scale event as handled while doing nothing with it.
 */
package com.mivorio.dev220232.app215573;

public class DefaultGestureListener implements GestureListener {

    @Override
    public boolean onScale(MultiTouchDetector multiTouchDetector) {
        return true;
    }
}
