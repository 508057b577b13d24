/*
 * Robolectric tests for the dashboard list of galleries, the action bar's list navigation, the
 * home item, the preferences screen, the about dialog and the row icon callback. The static
 * helpers start, nextStarted and content are also imported by the other test classes, so they are
 * shared. Tests that need icons loaded on worker threads poll with Background.await before reading
 * any drawable. The fixed w360dp-h800dp qualifiers set the screen size that the list and its rows
 * are laid out against.
 */
package com.mivorio.dev220232.app215573;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.ListPreference;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;

import java.util.HashSet;
import java.util.Set;

import junit.framework.AssertionFailedError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The dashboard, list navigation, home, preferences and about. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class DashboardTest {

    static <T extends Activity> T start(Class<T> cls) {
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // its views are attached and measured when the test gets it.
        return Robolectric.buildActivity(cls).setup().get();
    }

    static Intent nextStarted(Activity activity) {
        // Pending main-looper work runs first, so an activity start posted from a listener is
        // recorded before the shadow's queue is read.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so a second call gets the
        // following start or null. The navigation test relies on this.
        return shadowOf(activity).getNextStartedActivity();
    }

    static View content(Activity activity) {
        // android.R.id.content is the frame that holds the setContentView root. Its first child is
        // the screen's own root: the ListView here, a GridView on index screens and a ViewPager on
        // gallery screens.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void dashboardListsEveryGalleryWithItsIcon() throws Exception {
        final ListView list = (ListView) content(start(MivorioDashboardActivity.class));
        // Seven children means every gallery row is laid out at once at this screen height.
        assertEquals(7, list.getChildCount());
        // Row icons arrive asynchronously, so the test polls until all seven thumbnails hold a
        // drawable.
        Background.await(() -> {
            for (int i = 0; i < 7; i++) {
                if (((ImageView) list.getChildAt(i).findViewById(R.id.dashboard_thumbnail)).getDrawable() == null) {
                    return false;
                }
            }
            return true;
        });
        Set<Integer> colours = new HashSet<>();
        for (int i = 0; i < 7; i++) {
            ImageView icon = (ImageView) list.getChildAt(i).findViewById(R.id.dashboard_thumbnail);
            colours.add(((BitmapDrawable) icon.getDrawable()).getBitmap().getPixel(0, 0));
        }
        // Seven distinct corner pixels show that each row received its own gallery's icon rather
        // than a repeated one.
        assertEquals(7, colours.size());
        View first = list.getChildAt(0);
        assertEquals("Sunsets", ((TextView) first.findViewById(R.id.dashboard_title)).getText().toString());
        TextView subtitle = (TextView) first.findViewById(R.id.dashboard_subtitle);
        assertEquals("Warm reds and golds", subtitle.getText().toString());
        assertEquals(View.VISIBLE, subtitle.getVisibility());
        View last = list.getChildAt(6);
        assertEquals("Monochrome", ((TextView) last.findViewById(R.id.dashboard_title)).getText().toString());
        // The first row shows its subtitle, while the last row's subtitle view is GONE.
        assertEquals(View.GONE, last.findViewById(R.id.dashboard_subtitle).getVisibility());
    }

    @Test
    public void rowTapOpensTheGalleryIndexAtThatPosition() {
        MivorioDashboardActivity dashboard = start(MivorioDashboardActivity.class);
        ListView list = (ListView) content(dashboard);
        // Position 3 with id 3 is the fourth row, which opens Gallery12855_Index.
        list.performItemClick(list.getChildAt(3), 3, 3);
        assertEquals(Gallery12855_Index.class.getName(), nextStarted(dashboard).getComponent().getClassName());
    }

    @Test
    public void navigationListOpensThePickedGalleryButNotItsOwn() {
        Gallery12849_Index index = start(Gallery12849_Index.class);
        ActionBar ab = index.getSupportActionBar();
        assertEquals(ActionBar.NAVIGATION_MODE_LIST, ab.getNavigationMode());
        // Gallery12849 is the second entry, so its own index 1 is selected, and selecting itself
        // during setup starts nothing.
        assertEquals(1, ab.getSelectedNavigationIndex());
        assertNull(nextStarted(index));

        ab.setSelectedNavigationItem(4);
        assertEquals(Gallery12858_Index.class.getName(), nextStarted(index).getComponent().getClassName());
        // After entry 4 opens Gallery12858_Index, the selection is put back to 1 without a further
        // start.
        assertEquals(1, ab.getSelectedNavigationIndex());
        assertNull(nextStarted(index));
    }

    @Test
    public void homeGoesToTheDashboardExceptOnTheDashboard() {
        Gallery18191_Index index = start(Gallery18191_Index.class);
        shadowOf(index).clickMenuItem(android.R.id.home);
        Intent intent = nextStarted(index);
        assertEquals(MivorioDashboardActivity.class.getName(), intent.getComponent().getClassName());
        // With FLAG_ACTIVITY_CLEAR_TOP, an existing dashboard is brought back by removing the
        // activities above it instead of stacking a new one.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        MivorioDashboardActivity dashboard = start(MivorioDashboardActivity.class);
        shadowOf(dashboard).clickMenuItem(android.R.id.home);
        // On the dashboard itself the home item starts nothing.
        assertNull(nextStarted(dashboard));
    }

    @Test
    public void preferencesKeepTheChosenViewerMode() {
        MivorioDashboardActivity dashboard = start(MivorioDashboardActivity.class);
        shadowOf(dashboard).clickMenuItem(R.id.preferences);
        assertEquals(MivorioPreferencesActivity.class.getName(), nextStarted(dashboard).getComponent().getClassName());

        MivorioPreferencesActivity preferences = start(MivorioPreferencesActivity.class);
        assertEquals(0, MivorioPreferencesActivity.getViewerMode(preferences));
        ((ListPreference) preferences.findPreference(MivorioPreferencesActivity.VIEWER_MODE)).setValueIndex(1);
        // setValueIndex persists the choice to shared preferences, so a freshly started dashboard
        // reads mode 1 through a different context.
        assertEquals(1, MivorioPreferencesActivity.getViewerMode(start(MivorioDashboardActivity.class)));
    }

    @Test
    public void aboutShowsTheAboutDialog() {
        MivorioDashboardActivity dashboard = start(MivorioDashboardActivity.class);
        shadowOf(dashboard).clickMenuItem(R.id.about);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's title is the app_name string.
        assertEquals(dashboard.getString(R.string.app_name), shadowOf(dialog).getTitle().toString());
    }

    @Test(expected = AssertionFailedError.class)
    public void anUnlistedActivityGetsNoNavigationList() {
        MivorioDashboardActivity dashboard = start(MivorioDashboardActivity.class);
        // The dashboard is not in the navigation list, so its index is -1.
        assertEquals(-1, ActionBarUtils.getActivityIndex(dashboard));
        // The expected AssertionFailedError has to come from this call, because a failing
        // assertEquals above would throw a plain AssertionError and fail the test.
        ActionBarUtils.setupNavigationList(dashboard.getSupportActionBar(), -1);
    }

    @Test
    public void anIconReachesOnlyTheRowStillWaitingForIt() {
        ImageView view = new ImageView(start(MivorioDashboardActivity.class));
        ColorDrawable icon = new ColorDrawable(0xff00ff00);
        view.setTag(2);
        // The view's tag (2) differs from the callback's position (1), so the drawable is dropped,
        // as for a row that has been rebound to another position.
        new ImageLoadCallback(view, 1).onDrawableLoaded(icon);
        assertNull(view.getDrawable());
        new ImageLoadCallback(view, 2).onDrawableLoaded(icon);
        assertSame(icon, view.getDrawable());
        // A matching callback sets the drawable and clears the tag, so a later callback for the
        // same view no longer matches.
        assertNull(view.getTag());
    }
}
