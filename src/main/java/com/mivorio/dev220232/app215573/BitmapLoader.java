package com.mivorio.dev220232.app215573;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The BitmapLoader loads, caches, and distributes Bitmaps to clients that
 * request them. Bitmaps are loaded in a background thread and distributed
 * through callbacks that run on the UI thread. Bitmaps are cached using a
 * SoftReference based cache so they may be garbage-collected if needed.
 * 
 */
public class BitmapLoader {
	
	/** Handler for back to UI thread task delegation */
	final Handler handler = new Handler();
	
	/** Cache for Bitmaps recently retrieved from this service */
	final BitmapCache cache;
	/** List of outstanding requests */
	final List<LoadRequest> requests;
	/** The Runnable that's responsible for loading the icons in the background */
	private final AssetLoaderTask loaderTask;
	/** Context reference used by service requests */
	WeakReference<Context> contextRef = null;
	/** Worker thread to run the loading task */
	private Thread thread;
	
	/**
	 * Private constructor
	 * @param cache Cache initialized and owned by this loader.
	 * @param context The context this loader will use to retrieve bitmaps.
	 */
	private BitmapLoader(BitmapCache cache, Context context) {
		// Every worker thread is built around this one task object, so its synchronized run keeps
		// one drain loop active at a time.
		loaderTask = new AssetLoaderTask(this);
		thread = new Thread(loaderTask);
		this.cache = cache;
		this.requests = Collections.synchronizedList(new ArrayList<LoadRequest>());
	    this.contextRef = new WeakReference<Context>(context);
	}
	
	/**
	 * Creates a BitmapLoader, a loader service that retrieves Drawables from
	 * the bitmap loader service.
	 * @param context - The context whose assets will be loaded.
	 * @return BitmapLoader Instance of BitmapLoader.
	 */
	public static BitmapLoader create(Context context) {
		// The soft cache can drop bitmaps under memory pressure, so contains() may be true while
		// get() returns null.
		return new BitmapLoader(new SoftBitmapCache(), context);
	}
	
	/**
	 * Retrieves a BitmapDrawable for the specifed icon, loading it if necessary.
	 * When a value is loaded, the BitmapLoadCallback onBitmapLoaded() method is called
	 * with the Bitmap to allow the client to display and/or perform post load
	 * operations with the bitmap result. If the icon is already loaded, the bitmap
	 * is distributed immediately and not passed to the callback.
	 * @param key - The name of the asset 
	 * @param callback - Pass a callback to be notified when the bitmap is loaded, or null.
	 * @return BitmapDrawable or null if it isn't cached and a callback was added.
	 */
	public final BitmapDrawable load(String key, BitmapLoadCallback callback) {
		// Both checks are needed because SoftBitmapCache keeps a key after its bitmap has been
		// collected.
		if (cache.contains(key)) {
		    Bitmap bitmap = cache.get(key);
		    if (bitmap != null) {
		        return new BitmapDrawable(bitmap);
		    }
		}
		LoadRequest request = new LoadRequest(this);
		request.key = key;
		request.callback = callback;

		// The request is queued before the thread state is checked, so a freshly started thread
		// finds it. A started thread may already be leaving its drain loop without it, so a new
		// one is started around the same task, whose monitor keeps one drain loop at a time.
		requests.add(request);
		if (thread.getState() == Thread.State.NEW) {
		    thread.start();
		} else {
		    thread = new Thread(loaderTask);
		    thread.start();
		}
		// A miss always queues a load and returns null, even when the callback is null.
		return null; // never loaded synchronously
    }
}
