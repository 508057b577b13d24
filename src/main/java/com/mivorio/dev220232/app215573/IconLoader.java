package com.mivorio.dev220232.app215573;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Loads the dashboard icons of activity_icons on a worker thread (DrawableLoader) and delivers
 * them through the handler on the thread that created this loader.
 */
final class IconLoader {

    final LruDrawableCache cache;
    /** Requests waiting for the worker, oldest first */
    final List<IconRequest> pending = Collections.synchronizedList(new ArrayList<IconRequest>());
    final Handler handler = new Handler();
    /** The one task every worker thread is built around */
    final DrawableLoader loaderTask;
    Thread thread;
    WeakReference<Context> contextRef;
    /** The icon array, which DrawableLoader reloads once it is gone */
    SoftReference<TypedArray> iconsRef = null;

    IconLoader(LruDrawableCache cache, Context context) {
        this.cache = cache;
        this.contextRef = new WeakReference<Context>(context);
        loaderTask = new DrawableLoader(this);
        thread = new Thread(loaderTask);
    }

    /** Replaces the icon array with a fresh one from the resources. */
    void reloadIcons(Resources resources) {
        recycleIcons();
        iconsRef = new SoftReference<TypedArray>(resources.obtainTypedArray(R.array.activity_icons));
    }

    /** Recycles the icon array and drops the cached icons. */
    void recycleIcons() {
        if (iconsRef != null) {
            TypedArray icons = iconsRef.get();
            if (icons != null) {
                icons.recycle();
            }
            iconsRef = null;
        }
        cache.evictAll();
    }
}
