/*
 * Passes a drawable that the icon worker has just loaded and cached to the request's callback once
 * the loader's handler runs it; requests without a callback get nothing.
 */
package com.mivorio.dev220232.app215573;

import android.graphics.drawable.Drawable;

final class DrawableDelivery implements Runnable {
    
    final Drawable drawable;
    
    final DrawableLoader loader;
    final IconRequest request;
    
    DrawableDelivery(DrawableLoader loader, IconRequest request, Drawable drawable) {
        this.loader = loader;
        this.request = request;
        this.drawable = drawable;
    }
    
    @Override
    public final void run() {
        if (request.callback != null) {
            request.callback.onDrawableLoaded(drawable);
        }
    }
}
