/*
 * Delivers an icon cache hit found by the drawable loader, reading the drawable again by index
 * from the icon loader's cache when the handler runs it.
 */
package com.mivorio.dev220232.app215573;

import android.graphics.drawable.Drawable;

final class CachedDrawableDelivery implements Runnable {

    final DrawableLoader loader;
    final IconRequest request;
    
    CachedDrawableDelivery(DrawableLoader loader, IconRequest request) {
        this.loader = loader;
        this.request = request;
    }
    
    @Override
    public final void run() {
        if (request.callback != null) {
            Drawable drawable = loader.iconLoader.cache.getDrawable(request.index);
            // If the entry is gone since the worker's check, the callback is skipped.
            if (drawable != null) {
                request.callback.onDrawableLoaded(drawable);
            }
        }
    }
}
