/*
 * Reacts to a broadcast by showing a success toast and notifying the index screen, but only while
 * its settingWallpaper flag is set. Other broadcasts are ignored.
 */
package com.mivorio.dev220232.app215573;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class IndexWallpaperReceiver extends BroadcastReceiver {

    final Gallery12847_Index index;

    IndexWallpaperReceiver(Gallery12847_Index index) {
        this.index = index;
    }
    
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (index.settingWallpaper) {
            index.displayToast("Wallpaper set successfully.");
            index.onWallpaperSet();
        }
    }
}
