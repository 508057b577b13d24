/*
 * Supplies gallery 12855's asset folder and photo array to GalleryIndexActivity, with the grid
 * adapter, tap listener and wallpaper receiver that it installs during onCreate.
 */
package com.mivorio.dev220232.app215573;

import android.content.BroadcastReceiver;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/** The index screen of gallery 12855. */
public final class Gallery12855_Index extends GalleryIndexActivity {

    public Gallery12855_Index() {
        // A long press at position n sets as wallpaper this folder joined with entry n of the
        // photo array.
        super("Gallery12855/gallery_215573_220232_12855/", R.array.Gallery12855_photo_files);
    }

    @Override
    protected ListAdapter createAdapter() {
        // Called after thumbnailSize has been computed from the screen width.
        return new Gallery12855IndexAdapter(this, this);
    }

    @Override
    protected AdapterView.OnItemClickListener createItemClickListener() {
        return new Gallery12855IndexItemClickListener(this);
    }

    @Override
    protected BroadcastReceiver createWallpaperReceiver() {
        return new Gallery12855IndexWallpaperReceiver(this);
    }
}
