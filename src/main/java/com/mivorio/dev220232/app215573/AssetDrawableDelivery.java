/*
 * Hands one asset load result, a drawable or null after a read failure, to the request's callback
 * when the loader's handler runs it.
 */
package com.mivorio.dev220232.app215573;

import android.graphics.drawable.BitmapDrawable;

final class AssetDrawableDelivery implements Runnable {
    
    final AssetLoaderTask task;
    final LoadRequest request;
    final BitmapDrawable drawable;

    AssetDrawableDelivery(AssetLoaderTask task, LoadRequest request, BitmapDrawable drawable) {
        this.task = task;
        this.request = request;
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        // A request queued without a callback is dropped here, even though a successful load has
        // already been cached.
        if (request.callback != null) {
            request.callback.onBitmapLoaded(drawable);
        }
    }
}
