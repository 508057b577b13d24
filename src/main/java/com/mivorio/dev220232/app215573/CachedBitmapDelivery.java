/*
 * Delivers a cache hit found by the worker thread. When the handler runs it, it reads the bitmap
 * from the cache again and wraps it in a new drawable.
 */
package com.mivorio.dev220232.app215573;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

final class CachedBitmapDelivery implements Runnable {

    final AssetLoaderTask task;
    final LoadRequest request;

    CachedBitmapDelivery(AssetLoaderTask task, LoadRequest request) {
        this.task = task;
        this.request = request;
    }

    @Override
    public final void run() {
        if (request.callback != null) {
            Bitmap bitmap = task.owner.cache.get(request.key);
            // The bitmap may be collected between the worker's check and this run, in which case
            // the callback is never called.
            if (bitmap != null) {
                request.callback.onBitmapLoaded(new BitmapDrawable(bitmap));
            }
        }
    }
}
