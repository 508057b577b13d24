/*
 * Supplies gallery 18191's asset folder and photo array to GalleryIndexActivity, with the grid
 * adapter, tap listener and wallpaper receiver that it installs during onCreate.
 */
package com.mivorio.dev220232.app215573;

import android.content.BroadcastReceiver;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/** The index screen of gallery 18191. */
public final class Gallery18191_Index extends GalleryIndexActivity {

    public Gallery18191_Index() {
        // A long press at position n sets as wallpaper this folder joined with entry n of the
        // photo array.
        super("Gallery18191/gallery_215573_220232_18191/", R.array.Gallery18191_photo_files);
    }

    @Override
    protected ListAdapter createAdapter() {
        // Called after thumbnailSize has been computed from the screen width.
        return new Gallery18191IndexAdapter(this, this);
    }

    @Override
    protected AdapterView.OnItemClickListener createItemClickListener() {
        return new Gallery18191IndexItemClickListener(this);
    }

    @Override
    protected BroadcastReceiver createWallpaperReceiver() {
        return new Gallery18191IndexWallpaperReceiver(this);
    }
}
