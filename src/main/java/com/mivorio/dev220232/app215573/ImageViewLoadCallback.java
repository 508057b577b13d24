/*
 * Hands a loaded bitmap to an ImageView only if the view's tag still equals, ignoring case, the
 * path this callback was made for. The view is held softly, so if it has been collected the result
 * is dropped.
 */
package com.mivorio.dev220232.app215573;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class ImageViewLoadCallback implements BitmapLoadCallback
{
    private final SoftReference<ImageView> imageViewRef;
    /** Tag of View that will receive Drawable when loaded */
    private final String key;

    public ImageViewLoadCallback(ImageView iv, String path)
    {
        super();
        imageViewRef = new SoftReference<ImageView>(iv);
        key = path;
    }
    @Override
    public void onBitmapLoaded(BitmapDrawable b)
    {
        ImageView iv = imageViewRef.get();
        if (iv != null)
        {
            // A null tag means the drawable was already shown, either from the loader's immediate
            // result or by an earlier delivery.
            Object obj = iv.getTag(); // Make sure View hasn't been recycled
            if (obj != null)
            {
                if (obj instanceof String)
                {
                    final String newkey = (String)obj;
                    boolean equal = newkey != null ? newkey.equalsIgnoreCase(key) : true;
                    if (equal)
                    {
                        iv.setImageDrawable(b);
                        // Clearing the tag makes any later delivery for this view do nothing.
                        iv.setTag(null); // Clear tag
                    }
                }
            }
        }
    }
}
