package com.mivorio.dev220232.app215573;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Broadcast receiver for status of the Wallpaper setting process.
 * We will receive broadcasts from here while running a wallpaper setting
 * operation. */
final class Gallery12859WallpaperReceiver extends BroadcastReceiver
{
    final Gallery12859 gallery;
    Gallery12859WallpaperReceiver(Gallery12859 gal)
    {
        super();
        gallery = gal;
    }
    @Override
    public void onReceive(Context context, Intent intent)
    {
        // Broadcasts are acted on only while the gallery has a wallpaper operation in progress.
        // All others are ignored.
        if (gallery.settingWallpaper)
        {
            gallery.displayToast("Wallpaper set successfully.");
            gallery.onWallpaperSet();
        }
    }
}
