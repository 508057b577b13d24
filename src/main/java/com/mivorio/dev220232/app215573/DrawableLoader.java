/*
 * Worker-thread body that drains the icon loader's pending queue of indexed icon requests in
 * order. A cached drawable is posted as it is; otherwise the drawable at that index in the icon
 * array is fetched, cached and posted to the handler. The context and the icon array are read
 * through references, and the array is rebuilt from resources when its reference is empty.
 */
package com.mivorio.dev220232.app215573;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

/**
 * Background task that loads and distributes drawables.
 * 
 */
final class DrawableLoader implements Runnable {

    final IconLoader iconLoader;

    DrawableLoader(IconLoader iconLoader) {
        this.iconLoader = iconLoader;
    }

    @Override
    public final void run() {
        // The monitor on this task keeps a second thread created around it from draining the queue
        // at the same time.
        synchronized (this) {
            while (iconLoader.pending.size() > 0) {
                IconRequest request = iconLoader.pending.remove(0);
                if (request != null) {
                    if (iconLoader.cache.containsDrawable(request.index) &&
                            iconLoader.cache.getDrawable(request.index) != null) {
                        iconLoader.handler.post(new CachedDrawableDelivery(this, request));
                        continue;
                    }
                    Context context = null;
                    if (iconLoader.contextRef != null) {
                        context = iconLoader.contextRef.get();
                    }
                    TypedArray icons = null;
                    if (iconLoader.iconsRef != null) {
                        icons = iconLoader.iconsRef.get();
                    }
                    // When the icon array reference is missing or cleared, reloadIcons is asked to
                    // rebuild it from the context's resources, and the reference is then read
                    // again.
                    if (icons == null) {
                        if (context != null) {
                            iconLoader.reloadIcons(context.getResources());
                            if (iconLoader.iconsRef != null) {
                                icons = iconLoader.iconsRef.get();
                            }
                        }
                    }
                    if (context != null && icons != null && request != null) {
                        // Negative indices, indices at or above 0xffffff, and indices past the
                        // array's end are skipped without any callback.
                        if (request.index >= 0 && request.index < 0xffffff && request.index < icons.length()) {
                            try {
                                Drawable drawable = icons.getDrawable(request.index);
                                if (drawable != null) {
                                    iconLoader.cache.putDrawable(request.index, drawable);
                                    iconLoader.handler.post(new DrawableDelivery(this, request, drawable));
                                }
                            } catch (Resources.NotFoundException nfe) {
                            }
                        }
                    }
                }
            }
        }
    }
}
