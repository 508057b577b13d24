package com.mivorio.dev220232.app215573;

import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;

/**
 * Base of the index and gallery screens: sets a photo of the gallery as the wallpaper in the
 * background, then tells the screen's own receiver through a local broadcast.
 */
public abstract class WallpaperActivity extends MivorioActivity {

    static final String ACTION_WALLPAPER_SET = "com.mivorio.dev220232.app215573.WALLPAPER_SET";

    /** The gallery's asset folder, with a trailing slash */
    private final String photoPath;
    private final int photoFilesId;

    /** True from the start of a wallpaper operation until its progress ends */
    boolean settingWallpaper = false;
    private ProgressDialog progressDialog;
    private BroadcastReceiver wallpaperReceiver;

    protected WallpaperActivity(String photoPath, int photoFilesId) {
        this.photoPath = photoPath;
        this.photoFilesId = photoFilesId;
    }

    /** The screen's own receiver, which reports the wallpaper as set. */
    protected abstract BroadcastReceiver createWallpaperReceiver();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wallpaperReceiver = createWallpaperReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(wallpaperReceiver, new IntentFilter(ACTION_WALLPAPER_SET));
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(wallpaperReceiver);
        super.onDestroy();
    }

    void displayToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /** Ends the progress of a wallpaper operation. */
    void onWallpaperSet() {
        settingWallpaper = false;
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /** Sets the photo at the position of the gallery's photo_files as the wallpaper. */
    void setWallpaperAt(int position) {
        final String path = photoPath + getResources().getStringArray(photoFilesId)[position];
        final Context context = getApplicationContext();
        settingWallpaper = true;
        progressDialog = ProgressDialog.show(this, null, getString(R.string.setting_wallpaper), true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    InputStream is = context.getAssets().open(path);
                    try {
                        WallpaperManager.getInstance(context).setStream(is);
                    } finally {
                        is.close();
                    }
                    LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(ACTION_WALLPAPER_SET));
                } catch (IOException e) {
                    e.printStackTrace();
                    // No success message: the progress just ends.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onWallpaperSet();
                        }
                    });
                }
            }
        }).start();
    }
}
