/*
 * Builds synthetic MotionEvents and drives MultiTouchDetector in two ways. First it is driven
 * directly with a listener that records each onScale call. Then whole pinches are dispatched to a
 * live gallery photo and the image matrix is read back. The event helper puts every pointer on y =
 * 100, so spans and focus points come only from the x values. Expected numbers follow from the
 * differences between those x values.
 */
package com.mivorio.dev220232.app215573;

import static com.mivorio.dev220232.app215573.DashboardTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Matrix;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Pinch zoom, from touch events through MultiTouchDetector to the photo. */
@RunWith(RobolectricTestRunner.class)
public class MultiTouchTest {

    /** An event with one pointer per x, all at y = 100; the second pointer for POINTER_DOWN/UP. */
    private static MotionEvent event(int action, float... xs) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            // Pointer ids match their indices, 0 and 1.
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 100;
            coords[i].pressure = 1;
        }
        if (action == MotionEvent.ACTION_POINTER_DOWN || action == MotionEvent.ACTION_POINTER_UP) {
            // The index of the second pointer (1) is packed into the action's pointer-index bits.
            // For example, ACTION_POINTER_DOWN 5 becomes 5 | 1 << 8 = 261.
            action |= 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        }
        // The arguments are downTime 0 and eventTime 10, the pointer arrays, zero meta and button
        // state, precision 1 on both axes, and zero device, edge flags, source and flags.
        return MotionEvent.obtain(0, 10, action, xs.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void aSecondPointerStartsAGestureThatMovesScaleAndLiftingEnds() {
        final List<float[]> scales = new ArrayList<>();
        MultiTouchDetector detector = new MultiTouchDetector(start(Gallery12847.class), new DefaultGestureListener() {
            @Override
            public boolean onScale(MultiTouchDetector d) {
                scales.add(new float[] {d.getSpan(), d.getPrevSpan(), d.focusX, d.focusY});
                return true;
            }
        });
        assertFalse(detector.onTouchEvent(event(MotionEvent.ACTION_DOWN, 100)));
        // With a single pointer the detector does not consume events.
        assertFalse(detector.onTouchEvent(event(MotionEvent.ACTION_MOVE, 120)));
        // A second pointer starts the gesture, and from here on the events are consumed.
        assertTrue(detector.onTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN, 100, 200)));
        assertTrue(detector.onTouchEvent(event(MotionEvent.ACTION_MOVE, 50, 250)));
        assertEquals(1, scales.size());
        // Span is 250 - 50 = 200, and the previous span is 200 - 100 = 100 from the POINTER_DOWN
        // event.
        assertEquals(200f, scales.get(0)[0], 0.001f);
        assertEquals(100f, scales.get(0)[1], 0.001f);
        // Focus x is the midpoint (50 + 250) / 2 = 150. Focus y is the shared 100.
        assertEquals(150f, scales.get(0)[2], 0.001f);
        assertEquals(100f, scales.get(0)[3], 0.001f);

        assertFalse(detector.onTouchEvent(event(MotionEvent.ACTION_POINTER_UP, 50, 250)));
        assertNull(detector.initialEvent);
        // Lifting a pointer ends the gesture: the stored initial event is cleared and inGesture
        // drops.
        assertFalse(detector.inGesture);
        assertFalse(detector.onTouchEvent(event(MotionEvent.ACTION_MOVE, 60)));
        // A later one-pointer move produces no further onScale call.
        assertEquals(1, scales.size());
    }

    private static float scale(ImageView photo) {
        float[] values = new float[9];
        photo.getImageMatrix().getValues(values);
        // MSCALE_X is the matrix's horizontal scale factor, which measures the zoom applied to the
        // photo.
        return values[Matrix.MSCALE_X];
    }

    private static void pinch(View photo, float from, float to) {
        photo.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 100));
        photo.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN, 100, 100 + from));
        // The span changes from `from` to `to`, so the expected zoom factor is to / from.
        photo.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 100, 100 + to));
        photo.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_UP, 100, 100 + to));
        photo.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 100));
    }

    @Test
    public void spreadingTwoFingersDoublesThePhotoAndATapStillTogglesTheOverlay() throws Exception {
        Gallery12847 gallery = start(Gallery12847.class);
        final View page = gallery.getLiveFragment(0).getView();
        final ImageView photo = (ImageView) page.findViewById(R.id.photo);
        Background.await(() -> photo.getDrawable() != null);
        // The fitted scale is read only after the photo's drawable has arrived, so it reflects the
        // loaded image.
        float fitted = scale(photo);

        pinch(photo, 100, 200);
        // Spreading from a span of 100 to 200 multiplies the scale by 200 / 100 = 2.
        assertEquals(2 * fitted, scale(photo), 0.001f);
        shadowOf(Looper.getMainLooper()).idle();
        // The pinch must not count as a tap, so the overlay stays visible even after queued work
        // runs.
        assertEquals(View.VISIBLE, page.findViewById(R.id.overlay).getVisibility());
        pinch(photo, 200, 100);
        // Pinching from 200 back to 100 halves the scale, returning it to the fitted value.
        assertEquals(fitted, scale(photo), 0.001f);

        photo.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 100));
        photo.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 100));
        shadowOf(Looper.getMainLooper()).idle();
        // A plain down and up with one pointer is a tap. Idling runs its effect, which hides the
        // overlay.
        assertEquals(View.GONE, page.findViewById(R.id.overlay).getVisibility());
    }
}
