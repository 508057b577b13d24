/*
 * Pages through the gallery's photos, with one viewer fragment for each entry of the photo file,
 * title and caption arrays. The superclass creates and restores fragments through getItem.
 * instantiateItem records each fragment it hands out in a map of weak references keyed by
 * position, and destroyItem clears that entry. This lets getFragment find the live fragment for a
 * page without keeping it alive.
 */
package com.mivorio.dev220232.app215573;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class PhotoPagerAdapter extends FragmentStatePagerAdapter {
    
    final Gallery12847 gallery;
    
    /**
     * A position keeps its map entry after destruction; only the reference inside is cleared or
     * replaced.
     */
    private Map<Integer, WeakReference<PhotoViewerFragment>> fragmentRefs =
            new HashMap<Integer, WeakReference<PhotoViewerFragment>>();

    public PhotoPagerAdapter(Gallery12847 gallery, FragmentManager fm) {
        super(fm);
        this.gallery = gallery;
    }

    public final Fragment getFragment(int position) {
        Fragment fragment = null;
        // Returns null for a page never instantiated, a page that was destroyed, or a page whose
        // fragment was collected.
        WeakReference<PhotoViewerFragment> reference = fragmentRefs.get(position);
        if (reference != null) {
            fragment = reference.get();
        }
        return fragment;
    }
    
    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        WeakReference<PhotoViewerFragment> reference = fragmentRefs.get(position);
        if (reference != null) {
            // The entry stays in the map with a cleared reference, which getFragment reads as
            // null.
            reference.clear();
        }
    }

    @Override
    public final int getCount() {
        // The file array is read again from resources on every call, so the count follows that
        // array's length.
        Resources resources = gallery.getResources();
        int count = resources.getStringArray(R.array.Gallery12847_photo_files).length;
        return count;
    }

    /**
     * Return the Fragment associated with a specified position.
     */
    @Override
    public final Fragment getItem(int position) {
        Fragment fragment = null;
        Resources resources = gallery.getResources();
        if (resources != null) {
            String[] photoFiles = resources.getStringArray(R.array.Gallery12847_photo_files);
            String[] photoTitles = resources.getStringArray(R.array.Gallery12847_photo_titles);
            String[] photoCaptions = resources.getStringArray(R.array.Gallery12847_photo_captions);
            // All three arrays are indexed by the same position, so the title and caption arrays
            // must be at least as long as the file array.
            if (photoFiles != null && photoTitles != null && photoCaptions != null) {
                // The path to photos in the gallery
                String basePath = "Gallery12847/gallery_215573_220232_12847/";
                String filename = basePath + photoFiles[position];
                String title = photoTitles[position];
                String caption = photoCaptions[position];
                
                // The gallery's overlay visibility and viewer mode are passed in as they stand
                // when this page is created.
                fragment = PhotoViewerFragment.newInstance(
                        filename, title, caption, gallery.overlayVisible, gallery.viewerMode);
            }
        }
        return fragment;
    }
    
    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        Object object = super.instantiateItem(container, position);
        if (object != null) {
            // store a weak reference to the fragment keyed by its position
            PhotoViewerFragment fragment = (PhotoViewerFragment)object;
            WeakReference<PhotoViewerFragment> reference = fragmentRefs.get(position);
            if (reference != null) {
                // An older reference for this position is cleared before it is replaced.
                reference.clear();
            }
            fragmentRefs.put(position, new WeakReference<PhotoViewerFragment>(fragment));
        }
        return object;
    }
}
