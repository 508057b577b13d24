package com.mivorio.dev220232.app215573;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/*
 * A BroadcastReceiver that displays a toast and dismisses the progress bar
 * when a broadcast arrives while the gallery is setting a wallpaper.
 */
final class Gallery12850WallpaperReceiver extends BroadcastReceiver
{
	final Gallery12850 gallery;

	Gallery12850WallpaperReceiver(Gallery12850 g)
	{
		gallery = g;
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		// Broadcasts that arrive while no wallpaper is being set are ignored.
		if (gallery.settingWallpaper)
		{
			gallery.displayToast("Wallpaper set successfully.");
			gallery.onWallpaperSet();
		}
	}
}
