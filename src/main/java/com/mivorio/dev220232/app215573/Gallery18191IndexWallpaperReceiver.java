package com.mivorio.dev220232.app215573;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Broadcast receiver for status of the Wallpaper setting process.
 * We will receive broadcasts from here while running a wallpaper setting
 * operation. */
final class Gallery18191IndexWallpaperReceiver extends BroadcastReceiver
{
    final Gallery18191_Index index;
    Gallery18191IndexWallpaperReceiver(Gallery18191_Index gi)
    {
        super();
        index = gi;
    }
    @Override
    public void onReceive(Context context, Intent intent)
    {
        // Broadcasts are acted on only while the index has a wallpaper operation in progress. All
        // others are ignored.
        if (index.settingWallpaper)
        {
            index.displayToast("Wallpaper set successfully.");
            index.onWallpaperSet();
        }
    }
}
