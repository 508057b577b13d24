package com.mivorio.dev220232.app215573;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/*
 * A BroadcastReceiver that displays a toast and dismisses the progress bar
 * when a broadcast arrives while the index is setting a wallpaper.
 */
final class Gallery12850IndexWallpaperReceiver extends BroadcastReceiver
{
	final Gallery12850_Index index;

	Gallery12850IndexWallpaperReceiver(Gallery12850_Index idx)
	{
		index = idx;
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		// Broadcasts that arrive while no wallpaper is being set are ignored.
		if (index.settingWallpaper)
		{
			index.displayToast("Wallpaper set successfully.");
			index.onWallpaperSet();
		}
	}
}
