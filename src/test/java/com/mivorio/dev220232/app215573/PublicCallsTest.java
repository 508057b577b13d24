/*
 * Exercises the reusable pieces directly, without a gallery screen. A TextBanner subclass shows
 * SlideInBanner's timing on a paused main looper, which idleFor advances by whole seconds.
 * BitmapLoader is checked for an asynchronous miss, a cached hit and a missing asset. The checks
 * for SoftBitmapCache, ImageViewLoadCallback's tag match and one Easing value are plain
 * synchronous calls.
 */
package com.mivorio.dev220232.app215573;

import static com.mivorio.dev220232.app215573.DashboardTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** SlideInBanner, BitmapLoader, SoftBitmapCache, ImageViewLoadCallback and Easing. */
@RunWith(RobolectricTestRunner.class)
public class PublicCallsTest {

    /** A caller's banner: one TextView. */
    static final class TextBanner extends SlideInBanner {
        /**
         * Sets the value canShow() returns, so one subclass covers both the showing case and the
         * refused case.
         */
        private final boolean canShow;

        TextBanner(boolean canShow) {
            this.canShow = canShow;
        }

        @Override
        protected int getLayoutResId() {
            // The platform layout's root is a single TextView, which is why bindView can cast v
            // directly.
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected boolean bindView(View v) {
            ((TextView) v).setText("New photos");
            return true;
        }

        @Override
        protected boolean canShow() {
            return canShow;
        }
    }

    private static void idleFor(int seconds) {
        // The paused main looper's clock moves forward by the duration, and every task due by then
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void aBannerShowsThenSlidesAwayTwentySecondsLater() {
        for (SlideDirection direction : SlideDirection.values()) {
            Activity activity = start(MivorioDashboardActivity.class);
            FrameLayout container = new FrameLayout(activity);
            // show() adds the banner as the container's only child, so it can be read at index 0.
            assertTrue(new TextBanner(true).show(activity, container, direction));
            View banner = container.getChildAt(0);
            assertEquals("New photos", ((TextView) banner).getText().toString());
            idleFor(19);
            assertEquals(View.VISIBLE, banner.getVisibility());
            // Idle time adds up to 21 seconds here: the banner is still visible at 19 seconds and
            // GONE by 21 seconds.
            idleFor(2);
            assertEquals(View.GONE, banner.getVisibility());
        }
    }

    @Test
    public void aBannerThatCannotShowAddsNothing() {
        Activity activity = start(MivorioDashboardActivity.class);
        FrameLayout container = new FrameLayout(activity);
        // When canShow is false, show() returns false and nothing is added to the container.
        assertFalse(new TextBanner(false).show(activity, container, SlideDirection.DOWN));
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void aFinishingActivityGetsTheBannerButNoSlide() {
        Activity activity = start(MivorioDashboardActivity.class);
        activity.finish();
        FrameLayout container = new FrameLayout(activity);
        assertTrue(new TextBanner(true).show(activity, container, SlideDirection.UP));
        idleFor(21);
        assertEquals(View.VISIBLE, container.getChildAt(0).getVisibility());
        // On a finishing activity the banner is added but never hidden or animated, even after 21
        // seconds.
        assertNull(container.getChildAt(0).getAnimation());
    }

    @Test
    public void bitmapLoaderCallsBackOnAMissThenHitsItsCache() throws Exception {
        Activity activity = start(MivorioDashboardActivity.class);
        BitmapLoader loader = BitmapLoader.create(activity);
        final BitmapDrawable[] loaded = new BitmapDrawable[1];
        String path = "Gallery12847/gallery_215573_220232_12847/photo_2.png";
        // A miss returns null at once and delivers the drawable later through the callback.
        assertNull(loader.load(path, b -> loaded[0] = b));
        Background.await(() -> loaded[0] != null);
        // The asset photo_2.png is 64 pixels wide.
        assertEquals(64, loaded[0].getBitmap().getWidth());
        BitmapDrawable cached = loader.load(path, null);
        // A second load is served from the cache and needs no callback. It returns a drawable
        // around the same Bitmap instance.
        assertSame(loaded[0].getBitmap(), cached.getBitmap());
    }

    @Test
    public void bitmapLoaderCallsBackWithNullForAMissingAsset() throws Exception {
        BitmapLoader loader = BitmapLoader.create(start(MivorioDashboardActivity.class));
        final boolean[] calledWithNull = new boolean[1];
        // A missing asset also returns null at once, and the callback later receives null. If that
        // call never comes, await times out.
        assertNull(loader.load("Gallery12847/missing.png", b -> calledWithNull[0] = b == null));
        Background.await(() -> calledWithNull[0]);
    }

    @Test
    public void softBitmapCacheHoldsWhatWasPut() {
        SoftBitmapCache cache = new SoftBitmapCache();
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        assertFalse(cache.contains("a"));
        assertNull(cache.get("a"));
        cache.put("a", bitmap);
        assertTrue(cache.contains("a"));
        assertSame(bitmap, cache.get("a"));
    }

    @Test
    public void aLoadedBitmapReachesOnlyAViewStillWaitingForItsPath() {
        ImageView view = new ImageView(start(MivorioDashboardActivity.class));
        BitmapDrawable drawable = new BitmapDrawable(Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888));
        view.setTag("b.png");
        new ImageViewLoadCallback(view, "a.png").onBitmapLoaded(drawable);
        assertNull(view.getDrawable());
        new ImageViewLoadCallback(view, "B.PNG").onBitmapLoaded(drawable);
        // "B.PNG" matches the tag "b.png", so the path comparison ignores case. A match sets the
        // drawable and clears the tag.
        assertSame(drawable, view.getDrawable());
        assertNull(view.getTag());
    }

    @Test
    public void easeOutIsSevenEighthsDoneHalfway() {
        // With the last two arguments both 1, the halfway input 0.5 must give 0.875, within
        // 0.0001.
        assertEquals(0.875f, Easing.easeOut(0.5f, 1f, 1f), 0.0001f);
    }
}
