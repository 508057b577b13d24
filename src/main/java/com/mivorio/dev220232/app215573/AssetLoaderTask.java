/*
 * Drains the owning loader's shared request queue on a worker thread, taking requests from index 0
 * so they are handled in the order they were queued. Each key is served from the cache when
 * possible and otherwise read from the app's assets. Every result is posted to the loader's
 * handler as a delivery runnable, so callbacks run on the handler's thread.
 */
package com.mivorio.dev220232.app215573;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;
import java.io.InputStream;

final class AssetLoaderTask implements Runnable {

    final BitmapLoader owner;

    AssetLoaderTask(BitmapLoader loader) {
        this.owner = loader;
    }

    @Override
    public final void run() {
        // Locking on the task lets only one drain loop run, even when the loader starts a second
        // thread around this same task.
        synchronized (this) {
            while (owner.requests.size() > 0) {
                LoadRequest request = owner.requests.remove(0);
                // A key whose soft-cached bitmap was collected fails the second test and is loaded
                // again.
                if (owner.cache.contains(request.key) && owner.cache.get(request.key) != null) {
                    owner.handler.post(new CachedBitmapDelivery(this, request));
                    continue;
                }
                Context context = null;
                if (owner.contextRef != null) {
                    context = owner.contextRef.get();
                }
                // If the context has been collected, the request is dropped without any callback.
                if (context != null) {
                    try {
                        // The key is a path relative to the assets folder. On an IOException the
                        // callback receives null.
                        InputStream is = context.getResources().getAssets().open(request.key);
                        BitmapDrawable bd = new BitmapDrawable(context.getResources(), is);
                        is.close();
                        // Store in cache
                        owner.cache.put(request.key, bd.getBitmap());
                        owner.handler.post(new AssetDrawableDelivery(this, request, bd));
                    } catch (IOException e) {
                        owner.handler.post(new AssetDrawableDelivery(this, request, null));
                    }
                }
            }
        }
    }
}
