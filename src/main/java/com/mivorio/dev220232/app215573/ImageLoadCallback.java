package com.mivorio.dev220232.app215573;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

/**
 * Delivers a loaded icon to an ImageView only if the view's tag still equals the position that was
 * requested.
 */
final class ImageLoadCallback {

    /** Soft, so that a pending load does not keep the view alive on its own */
    private final SoftReference<ImageView> imageViewRef;
    private final int position;

    ImageLoadCallback(ImageView iv, int position) {
        imageViewRef = new SoftReference<ImageView>(iv);
        this.position = position;
    }

    void onDrawableLoaded(Drawable drawable) {
        ImageView iv = imageViewRef.get();
        // A recycled row is tagged with another position, and a row that is done has no tag.
        if (iv != null && Integer.valueOf(position).equals(iv.getTag())) {
            iv.setImageDrawable(drawable);
            iv.setTag(null);
        }
    }
}
