/*
 * Supplies gallery 12847's asset folder, photo array and page adapter to GalleryActivity, which
 * builds the pager and wallpaper handling around them.
 */
package com.mivorio.dev220232.app215573;

import android.content.BroadcastReceiver;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;

/** The gallery screen of gallery 12847. */
public final class Gallery12847 extends GalleryActivity {

    private PhotoPagerAdapter adapter;

    public Gallery12847() {
        // Wallpaper paths join this folder with an entry of the photo array, so the folder keeps
        // its trailing slash.
        super("Gallery12847/gallery_215573_220232_12847/", R.array.Gallery12847_photo_files);
    }

    @Override
    protected FragmentStatePagerAdapter createPagerAdapter() {
        // Kept in a field because getLiveFragment reads it each time a tap toggles the overlay.
        adapter = new PhotoPagerAdapter(this, getSupportFragmentManager());
        return adapter;
    }

    @Override
    protected Fragment getLiveFragment(int position) {
        return adapter.getFragment(position);
    }

    @Override
    protected BroadcastReceiver createWallpaperReceiver() {
        return new GalleryWallpaperReceiver(this);
    }
}
