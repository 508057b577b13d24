/*
 * Supplies gallery 12858's asset folder, photo array and page adapter to GalleryActivity, which
 * builds the pager and wallpaper handling around them.
 */
package com.mivorio.dev220232.app215573;

import android.content.BroadcastReceiver;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;

/** The gallery screen of gallery 12858. */
public final class Gallery12858 extends GalleryActivity {

    private Gallery12858PagerAdapter adapter;

    public Gallery12858() {
        // Wallpaper paths join this folder with an entry of the photo array, so the folder keeps
        // its trailing slash.
        super("Gallery12858/gallery_215573_220232_12858/", R.array.Gallery12858_photo_files);
    }

    @Override
    protected FragmentStatePagerAdapter createPagerAdapter() {
        // Kept in a field because getLiveFragment reads it each time a tap toggles the overlay.
        adapter = new Gallery12858PagerAdapter(this, getSupportFragmentManager());
        return adapter;
    }

    @Override
    protected Fragment getLiveFragment(int position) {
        return adapter.getCachedFragment(position);
    }

    @Override
    protected BroadcastReceiver createWallpaperReceiver() {
        return new Gallery12858WallpaperReceiver(this);
    }
}
