/*
 * Parameterised tests that repeat one set of checks for each of the seven galleries. Each run
 * resolves Gallery<n>_Index and Gallery<n> by reflection. It also looks up the
 * Gallery<n>_photo_files and _photo_titles arrays by name, and decodes the photo assets to get the
 * expected corner colours. The main path goes from the index grid, through a tap, to an intent
 * carrying index_position, and then to the gallery's ViewPager. There the pages' overlays toggle
 * together. Other tests cover rebinding a recycled grid cell and the fill viewer mode read from
 * default shared preferences.
 */
package com.mivorio.dev220232.app215573;

import static com.mivorio.dev220232.app215573.DashboardTest.content;
import static com.mivorio.dev220232.app215573.DashboardTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Collection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;

/** For each of the seven galleries: index, gallery, overlay and viewer mode. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class GalleryTest {

    /**
     * The name pattern labels each run with its gallery number, for example Gallery12850.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "Gallery{0}")
    public static Collection<Object[]> galleries() {
        return Arrays.asList(new Object[][] {{"12847"}, {"12849"}, {"12850"}, {"12855"}, {"12858"}, {"12859"}, {"18191"}});
    }

    private final String number;

    public GalleryTest(String number) {
        this.number = number;
    }

    @SuppressWarnings("unchecked")
    private <T extends Activity> T open(String name, Intent intent) throws ClassNotFoundException {
        // The class is looked up in this test's package. A wrong name throws
        // ClassNotFoundException, and a wrong type fails only where the result is assigned.
        Class<T> cls = (Class<T>) Class.forName(GalleryTest.class.getPackage().getName() + "." + name);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The colour of the photo asset of this gallery at the position. */
    private int photoColour(GalleryIndexActivity index, int position) throws Exception {
        // getIdentifier builds the array name from the number, for example
        // Gallery12847_photo_files. The entry at position is the file name inside the gallery's
        // asset folder.
        String file = index.getResources().getStringArray(
                index.getResources().getIdentifier("Gallery" + number + "_photo_files", "array", index.getPackageName()))[position];
        // Only pixel (0,0) of the decoded asset is returned, and the thumbnail and photo checks
        // compare against it.
        return BitmapFactory.decodeStream(index.getAssets().open(
                "Gallery" + number + "/gallery_215573_220232_" + number + "/" + file)).getPixel(0, 0);
    }

    private static TextView text(View page, int id) {
        return (TextView) page.findViewById(id);
    }

    @Test
    public void indexOpensTheGalleryAtTheTappedPhoto() throws Exception {
        GalleryIndexActivity index = open("Gallery" + number + "_Index", null);
        final GridView grid = (GridView) content(index);
        assertEquals(3, grid.getChildCount());
        // Thumbnails load off the main thread. Polling stops once cells 0 and 2 both show a
        // drawable.
        Background.await(() -> ((ImageView) grid.getChildAt(2).findViewById(R.id.thumbnail)).getDrawable() != null
                && ((ImageView) grid.getChildAt(0).findViewById(R.id.thumbnail)).getDrawable() != null);
        for (int i = 0; i < 3; i++) {
            ImageView thumbnail = (ImageView) grid.getChildAt(i).findViewById(R.id.thumbnail);
            assertEquals(index.thumbnailSize, thumbnail.getLayoutParams().width);
            assertEquals(index.thumbnailSize, thumbnail.getLayoutParams().height);
            // Comparing the corner pixel ties cell i to entry i of the photo_files array.
            assertEquals(photoColour(index, i), ((BitmapDrawable) thumbnail.getDrawable()).getBitmap().getPixel(0, 0));
        }

        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Intent intent = nextStarted(index);
        // The short class name is relative to the package, so for number 12847 it is
        // ".Gallery12847".
        assertEquals(".Gallery" + number, intent.getComponent().getShortClassName());
        // A default of -1 makes a missing extra fail the check instead of reading as position 0.
        assertEquals(1, intent.getIntExtra("index_position", -1));

        GalleryActivity gallery = open("Gallery" + number, intent);
        final ViewPager pager = (ViewPager) content(gallery);
        // The gallery reads index_position from the intent and opens its pager on that page.
        assertEquals(1, pager.getCurrentItem());
        View page = gallery.getLiveFragment(1).getView();
        String[] titles = index.getResources().getStringArray(
                index.getResources().getIdentifier("Gallery" + number + "_photo_titles", "array", index.getPackageName()));
        assertEquals(titles[1], text(page, R.id.title).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.overlay).getVisibility());

        pager.setCurrentItem(2);
        // Idling runs the pager's pending main-looper work before the fragment for page 2 is
        // fetched.
        shadowOf(Looper.getMainLooper()).idle();
        final View third = gallery.getLiveFragment(2).getView();
        assertEquals(titles[2], text(third, R.id.title).getText().toString());
        Background.await(() -> ((ImageView) third.findViewById(R.id.photo)).getDrawable() != null);
        assertEquals(photoColour(index, 2),
                ((BitmapDrawable) ((ImageView) third.findViewById(R.id.photo)).getDrawable()).getBitmap().getPixel(0, 0));
        // The default viewer mode (0) fits the whole photo inside the view.
        assertEquals(ImageView.ScaleType.FIT_CENTER, ((ImageView) third.findViewById(R.id.photo)).getScaleType());

        third.findViewById(R.id.photo).performClick();
        assertEquals(View.GONE, third.findViewById(R.id.overlay).getVisibility());
        // Hiding the overlay on page 2 also hides it on page 1, so the overlay state is shared
        // across pages rather than kept per fragment.
        assertEquals(View.GONE, gallery.getLiveFragment(1).getView().findViewById(R.id.overlay).getVisibility());
        third.findViewById(R.id.photo).performClick();
        assertEquals(View.VISIBLE, third.findViewById(R.id.overlay).getVisibility());
    }

    @Test
    public void aRecycledCellShowsNoOldThumbnailWhileItsOwnLoads() throws Exception {
        GalleryIndexActivity index = open("Gallery" + number + "_Index", null);
        GridView grid = (GridView) content(index);
        final ImageView thumbnail = (ImageView) grid.getChildAt(0).findViewById(R.id.thumbnail);
        Background.await(() -> thumbnail.getDrawable() != null);
        // A fresh adapter's cache is empty, so entry 1 is a miss in the recycled cell of entry 0.
        index.createAdapter().getView(1, grid.getChildAt(0), grid);
        // Rebinding the cell must clear the old thumbnail straight away, so entry 0's image is
        // never shown for entry 1 while it loads.
        assertNull(thumbnail.getDrawable());
        Background.await(() -> thumbnail.getDrawable() != null);
        assertEquals(photoColour(index, 1), ((BitmapDrawable) thumbnail.getDrawable()).getBitmap().getPixel(0, 0));
    }

    @Test
    public void fillModeMakesThePhotoFillTheScreen() throws Exception {
        Intent intent = new Intent();
        // The first launch exists only to obtain a context for the default shared preferences.
        GalleryActivity first = open("Gallery" + number, intent);
        // The mode is stored as the string "1", the form a ListPreference writes, and commit()
        // makes it visible before the next launch.
        PreferenceManager.getDefaultSharedPreferences(first).edit().putString(MivorioPreferencesActivity.VIEWER_MODE, "1").commit();
        GalleryActivity gallery = open("Gallery" + number, intent);
        ImageView photo = (ImageView) gallery.getLiveFragment(0).getView().findViewById(R.id.photo);
        assertNotNull(photo);
        // With the same empty intent the gallery opens on page 0, and mode 1 crops the photo to
        // fill the view.
        assertEquals(ImageView.ScaleType.CENTER_CROP, photo.getScaleType());
    }
}
