package com.mivorio.dev220232.app215573;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.LruCache;

/** The dashboard icons by row index, with room for one icon per dashboard row. */
final class LruDrawableCache extends LruCache<Integer, Drawable> {

    LruDrawableCache(Context context) {
        super(context.getResources().getStringArray(R.array.activity_classes).length);
    }

    boolean containsDrawable(int index) {
        return get(index) != null;
    }

    Drawable getDrawable(int index) {
        return get(index);
    }

    void putDrawable(int index, Drawable drawable) {
        put(index, drawable);
    }
}
