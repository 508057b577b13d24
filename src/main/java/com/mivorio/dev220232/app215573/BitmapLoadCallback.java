package com.mivorio.dev220232.app215573;

import android.graphics.drawable.BitmapDrawable;

/**
 * An interface for observers that will receive notifications when a
 * bitmap is loaded.
 */
public interface BitmapLoadCallback {

    /**
     * Callback executed when a Bitmaps is loaded.
     * @param bitmap The loaded bitmap, or null if none was found.
     */
    void onBitmapLoaded(BitmapDrawable bitmap);
}
