package com.mivorio.dev220232.app215573;

import android.graphics.Bitmap;

/** The BitmapCache defines the requirements for a cache for BitmapLoader. */
public interface BitmapCache {

    /**
     * Retrieves a stored Bitmap, or null if none was found.
     * @param key The key of the stored bitmap. 
     * @return The stored Bitmap, or null if none was found.
     */
    Bitmap get(String key);
    
    /**
     * Stores a Bitmap for future retrieval.
     * @param key The key of the bitmap to retrieve.
     * @param bitmap The Bitmap assigned to the specified key.
     */
    void put(String key, Bitmap bitmap);

    /**
     * Indicates whether the cache contains the specified bitmap.
     * @param key The key of the bitmap to check.
     * @return Whether the bitmap is currently cached.
     */
    boolean contains(String key);
}
