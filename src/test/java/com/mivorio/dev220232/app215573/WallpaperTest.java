/*
 * Tests setting a wallpaper from a gallery's menu item and from a long press on an index
 * thumbnail. Each case is checked against the wallpaper bitmap held by Robolectric's
 * WallpaperManager shadow, the latest toast and the progress dialog. The activity's
 * settingWallpaper flag marks the running job, and the tests poll until it clears. A final test
 * shows that an ACTION_WALLPAPER_SET broadcast with no job running has no visible effect.
 */
package com.mivorio.dev220232.app215573;

import static com.mivorio.dev220232.app215573.DashboardTest.content;
import static com.mivorio.dev220232.app215573.DashboardTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Set as wallpaper from a gallery screen and from an index screen. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

    private static Bitmap wallpaper(WallpaperActivity activity) {
        // Returns null until a system wallpaper has been set, and the broadcast test relies on
        // this.
        return shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
    }

    /** Waits for the wallpaper of the asset, then checks the success message and the progress. */
    private static void assertWallpaperSet(final WallpaperActivity activity, String asset) throws Exception {
        final Dialog progress = ShadowDialog.getLatestDialog();
        // The flag must already be set and the progress dialog showing when the action returns,
        // which is before the background work finishes.
        assertTrue(activity.settingWallpaper);
        assertTrue(progress.isShowing());
        Background.await(() -> !activity.settingWallpaper);
        int colour = BitmapFactory.decodeStream(activity.getAssets().open(asset)).getPixel(0, 0);
        // The expected colour comes from decoding the same asset, so the wallpaper is proven to be
        // that photo.
        assertEquals(colour, wallpaper(activity).getPixel(0, 0));
        assertEquals("Wallpaper set successfully.", ShadowToast.getTextOfLatestToast());
        // On success the progress dialog has been dismissed.
        assertFalse(progress.isShowing());
    }

    @Test
    public void galleryMenuSetsTheCurrentPhotoForEachFamily() throws Exception {
        Class<?>[] galleries = {Gallery12847.class, Gallery12849.class, Gallery12858.class};
        for (Class<?> cls : galleries) {
            GalleryActivity gallery = (GalleryActivity) start(cls.asSubclass(GalleryActivity.class));
            // The number is the class name minus "Gallery", for example 12849 from Gallery12849.
            String number = cls.getSimpleName().substring("Gallery".length());
            shadowOf(gallery).clickMenuItem(R.id.set_wallpaper);
            // A fresh gallery shows page 0, whose asset is photo_1.png, so asset file numbers
            // start at 1.
            assertWallpaperSet(gallery, "Gallery" + number + "/gallery_215573_220232_" + number + "/photo_1.png");
        }
    }

    @Test
    public void longPressOnAThumbnailSetsThatPhoto() throws Exception {
        Gallery12850_Index index = start(Gallery12850_Index.class);
        GridView grid = (GridView) content(index);
        grid.getChildAt(2).performLongClick();
        // Cell 2 holds the third photo, photo_3.png.
        assertWallpaperSet(index, "Gallery12850/gallery_215573_220232_12850/photo_3.png");
    }

    @Test
    public void aBroadcastWhileNothingIsBeingSetShowsNothing() {
        Gallery12859 gallery = start(Gallery12859.class);
        LocalBroadcastManager.getInstance(gallery).sendBroadcast(new Intent(WallpaperActivity.ACTION_WALLPAPER_SET));
        shadowOf(Looper.getMainLooper()).idle();
        // With no job running, the broadcast produces no toast and leaves no wallpaper set.
        assertNull(ShadowToast.getLatestToast());
        assertNull(wallpaper(gallery));
    }
}
