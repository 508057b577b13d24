/*
 * Supplies gallery 12849's asset folder, photo array and page adapter to GalleryActivity, which
 * builds the pager and wallpaper handling around them.
 */
package com.mivorio.dev220232.app215573;

import android.content.BroadcastReceiver;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;

/** The gallery screen of gallery 12849. */
public final class Gallery12849 extends GalleryActivity {

    private Gallery12849PagerAdapter adapter;

    public Gallery12849() {
        // Wallpaper paths join this folder with an entry of the photo array, so the folder keeps
        // its trailing slash.
        super("Gallery12849/gallery_215573_220232_12849/", R.array.Gallery12849_photo_files);
    }

    @Override
    protected FragmentStatePagerAdapter createPagerAdapter() {
        // Kept in a field because getLiveFragment reads it each time a tap toggles the overlay.
        adapter = new Gallery12849PagerAdapter(this, getSupportFragmentManager());
        return adapter;
    }

    @Override
    protected Fragment getLiveFragment(int position) {
        return adapter.getCachedFragment(position);
    }

    @Override
    protected BroadcastReceiver createWallpaperReceiver() {
        return new Gallery12849WallpaperReceiver(this);
    }
}
