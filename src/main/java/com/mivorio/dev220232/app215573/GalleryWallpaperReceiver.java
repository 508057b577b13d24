/*
 * Reacts to a broadcast by showing a success toast and notifying the gallery, but only while the
 * gallery's settingWallpaper flag is set. Other broadcasts are ignored.
 */
package com.mivorio.dev220232.app215573;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class GalleryWallpaperReceiver extends BroadcastReceiver {

    final Gallery12847 gallery;

    GalleryWallpaperReceiver(Gallery12847 gallery) {
        this.gallery = gallery;
    }
    
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (gallery.settingWallpaper) {
            gallery.displayToast("Wallpaper set successfully.");
            gallery.onWallpaperSet();
        }
    }
}
