package com.mivorio.dev220232.app215573;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.HashMap;

/** Implementation of BitmapCache based on SoftReferences. */
public final class SoftBitmapCache implements BitmapCache {
	
    /** Actual cache, in the form of a map */
	private final HashMap<String, SoftReference<Bitmap>> cache;
	
	/**
	 * Constructs a new cache instance.
	 */
	public SoftBitmapCache() {
        this.cache = new HashMap<String, SoftReference<Bitmap>>();
	}

	/**
	 * Retrieves a stored Bitmap, or null if none was found.
	 * @param key The key of the stored bitmap. 
	 * @return The stored Bitmap, or null if none was found.
	 */
	@Override
	public final synchronized Bitmap get(String key) {
    	// An absent key and a collected bitmap both yield null.
    	SoftReference<Bitmap> ref = cache.get(key);
    	return ref == null ? null : ref.get();
    }

	/**
	 * Stores a Bitmap for future retrieval.
	 * @param key The key of the bitmap to retrieve.
	 * @param bitmap The Bitmap with the specified key.
	 */
	@Override
	public final synchronized void put(String key, Bitmap bitmap) {
        // Putting an existing key replaces its previous reference.
        this.cache.put(key, new SoftReference<Bitmap>(bitmap));
    }

	/**
	 * Indicates whether the cache contains the specified bitmap.
	 * @param key The key of the bitmap to check.
	 * @return Whether the bitmap is currently cached.
	 */
	@Override
	public final synchronized boolean contains(String key) {
	    // Stays true after the bitmap has been collected, because the key remains.
	    return this.cache.containsKey(key);
    }
}
