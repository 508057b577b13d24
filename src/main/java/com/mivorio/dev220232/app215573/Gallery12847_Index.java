/*
 * Supplies gallery 12847's asset folder and photo array to GalleryIndexActivity, with the grid
 * adapter, tap listener and wallpaper receiver that it installs during onCreate.
 */
package com.mivorio.dev220232.app215573;

import android.content.BroadcastReceiver;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/** The index screen of gallery 12847. */
public final class Gallery12847_Index extends GalleryIndexActivity {

    public Gallery12847_Index() {
        // A long press at position n sets as wallpaper this folder joined with entry n of the
        // photo array.
        super("Gallery12847/gallery_215573_220232_12847/", R.array.Gallery12847_photo_files);
    }

    @Override
    protected ListAdapter createAdapter() {
        // Called after thumbnailSize has been computed from the screen width.
        return new IndexGridAdapter(this, this);
    }

    @Override
    protected AdapterView.OnItemClickListener createItemClickListener() {
        return new IndexItemClickListener(this);
    }

    @Override
    protected BroadcastReceiver createWallpaperReceiver() {
        return new IndexWallpaperReceiver(this);
    }
}
