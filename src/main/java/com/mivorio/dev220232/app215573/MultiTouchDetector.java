package com.mivorio.dev220232.app215573;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Tracks a two-pointer gesture against its initial event: span, focus, elapsed time and pressure.
 * Span lengths are computed lazily, and -1 marks them as not yet computed.
 */
public final class MultiTouchDetector {
    /** Initial and previous multitouch events */
    MotionEvent initialEvent;
    private MotionEvent previousEvent;

    /** Touch slop */
    float edgeSlop;

    /** Width of the inter-touch "span". */
    private float spanX, spanY, spanLength;
    /** Previous width of the inter-touch "span". */
    private float prevSpanX, prevSpanY, prevSpanLength;
    GestureListener listener;
    Context context;
    /** A flag set to true if an event is handled */
    boolean handled;
    /** A flag indicating whether a gesture is in progress */
    boolean inGesture;
    
    /** Focal point of the current gesture. */
    float focusX;
    float focusY;
    long timeDelta;
    float initialPressure;
    float currentPressure;
    
    /** Scale cached to speed performance */
    float cachedScale;
  
    /** Scaling factor for a gesture */
    float spanChange;
    /** Rotation factor for a gesture */
    float rotationChange;
    
    public MultiTouchDetector(Context context, GestureListener listener) {
        ViewConfiguration config = ViewConfiguration.get(context);
        this.context = context;
        this.listener = listener;
        // Edge slop in pixels, already scaled for the display density by ViewConfiguration.
        edgeSlop = config.getScaledEdgeSlop();
    }
    
    /**
     * Returns the X coordinate of the second pointer, offset by the difference
     * between the event's local and raw X coordinates.
     */
    static float getCenterX(MotionEvent event) {
        // The event must hold at least two pointers. For example, getX()=10, getRawX()=110 and
        // getX(1)=50 give -50.
        return event.getX() - event.getRawX() + event.getX(1);
    }
    
    /**
     * Returns the Y coordinate of the second pointer, offset by the difference
     * between the event's local and raw Y coordinates.
     */
    static float getCenterY(MotionEvent event) {
        return event.getY() - event.getRawY() + event.getY(1);
    }

    /**
     * Feeds a touch event to this detector. A second pointer going down starts a gesture, moves
     * with two pointers update it and call the listener, and a pointer going up or a cancel ends it.
     * @return Whether a gesture is in progress or the listener handled the event.
     */
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    reset();
                    initialEvent = MotionEvent.obtain(event);
                    inGesture = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (inGesture && event.getPointerCount() == 2) {
                    update(event);
                    handled = listener.onScale(this);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                reset();
                break;
        }
        return inGesture || handled;
    }

    /**
     * Resets the stored events and the internal flags of this detector.
     */
    final void reset() {
        if (initialEvent != null) {
            // Stored events are obtained copies, so they are recycled here and nulled so a
            // recycled event is never read.
            initialEvent.recycle();
            initialEvent = null;
        }
        if (previousEvent != null) {
            previousEvent.recycle();
            previousEvent = null;
        }
        handled = false;
        inGesture = false;
    }
    
    /**
     * Return the distance between two fingers of the current event.
     * @return The hypotenuse of the spanX and spanY vectors.
     */
    public final float getSpan() {
        // -1 is the marker set by update(). A square root is never negative, so a real length
        // cannot collide with it.
        if (spanLength == -1) {
            spanLength = (float) Math.sqrt(spanX * spanX + spanY * spanY);
        }
        return spanLength;
    }

    /**
     * Return the distance between two fingers of the previous event.
     * @return The hypotenuse of the prevSpanX and prevSpanY vectors.
     */
    public final float getPrevSpan() {
        if (prevSpanLength == -1) {
            prevSpanLength = (float) Math.sqrt(prevSpanX * prevSpanX + prevSpanY * prevSpanY);
        }
        return prevSpanLength;
    }

    /**
     * Upon receiving a new pair of MotionEvents, updates the instance
     * state of this detector.
     *
     * @param event - A pair of newly-received MotionEvents.
     */
    final void update(MotionEvent event) {
    	// initializing span length to use cached versions on first request
    	// during each update
        if (previousEvent != null) {
            // The old copy is recycled before being replaced. A fresh copy is kept because the
            // caller's event may be recycled after dispatch.
            previousEvent.recycle();
        }
        previousEvent = MotionEvent.obtain(event);
        // Clears the lazy caches so getSpan and getPrevSpan recompute on their next call.
        spanLength = -1;
        prevSpanLength = -1;
        cachedScale = -1;
        
        // obtain reference to first event
        MotionEvent ev = initialEvent;
        // initial points
        final float initialX0 = ev.getX(0), initialY0 = ev.getY(0);
        // initialEvent must be set, and both it and the new event must hold at least two pointers.
        final float initialX1 = ev.getX(1), initialY1 = ev.getY(1);
        
        // update points
        final float x0 = event.getX(0), y0 = event.getY(0);
        final float x1 = event.getX(1), y1 = event.getY(1);

        final float x = x1 - x0;
        final float y = y1 - y0;
        // The "previous" span is measured from the initial event, not the last update, so it stays
        // fixed for the whole gesture.
        prevSpanX = initialX1 - initialX0;
        prevSpanY = initialY1 - initialY0;
        spanX = x;
        spanY = y;
        // Midpoint of the two pointers. For example, (100,200) and (300,400) give a focus of
        // (200,300).
        focusX = x0 + .5f * x;
        focusY = y0 + .5f * y;
        // Milliseconds since the initial event.
        timeDelta = event.getEventTime() - ev.getEventTime();
        // Sum of both pointers' pressures. The initial value is taken the same way so the two can
        // be compared.
        currentPressure = event.getPressure(0) + event.getPressure(1);
        initialPressure = ev.getPressure(0) + ev.getPressure(1);
    }
}
