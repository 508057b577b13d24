package com.mivorio.dev220232.app215573;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

/**
 * A gallery screen: pages through the gallery's photos, opened at the index_position extra. A tap
 * on a photo shows or hides the title and caption of every live page.
 */
public abstract class GalleryActivity extends WallpaperActivity {

    boolean overlayVisible = true;
    /** The viewer mode of MivorioPreferencesActivity */
    int viewerMode;
    /** Loads the photos of every page, so a page made again finds its photo cached */
    BitmapLoader bitmapLoader;

    private ViewPager pager;
    private FragmentStatePagerAdapter adapter;

    protected GalleryActivity(String photoPath, int photoFilesId) {
        super(photoPath, photoFilesId);
    }

    protected abstract FragmentStatePagerAdapter createPagerAdapter();

    /** The live page at the position, or null: the adapter's cached fragment. */
    protected abstract Fragment getLiveFragment(int position);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        viewerMode = MivorioPreferencesActivity.getViewerMode(this);
        bitmapLoader = BitmapLoader.create(this);
        super.onCreate(savedInstanceState);
        ActionBarUtils.configureHomeButton(getSupportActionBar(), true);
        adapter = createPagerAdapter();
        pager = new ViewPager(this);
        pager.setId(R.id.pager);
        pager.setAdapter(adapter);
        pager.setCurrentItem(getIntent().getIntExtra("index_position", 0));
        setContentView(pager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getSupportMenuInflater().inflate(R.menu.gallery_options_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.set_wallpaper) {
            setWallpaperAt(pager.getCurrentItem());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    void toggleOverlay() {
        overlayVisible = !overlayVisible;
        for (int i = 0, count = adapter.getCount(); i < count; i++) {
            PhotoViewerFragment fragment = (PhotoViewerFragment) getLiveFragment(i);
            if (fragment != null) {
                fragment.setOverlayVisible(overlayVisible);
            }
        }
    }
}
