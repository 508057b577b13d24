package com.mivorio.dev220232.app215573;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/** Adapter for viewing pages of the gallery. */
public final class Gallery12859PagerAdapter extends FragmentStatePagerAdapter
{
    /**
     * Maps a page position (autoboxed to Integer) to a weak reference to the Fragment last
     * instantiated there. The reference is weak so this cache never keeps a page alive after the
     * superclass lets it go.
     */
    private Map<Integer, WeakReference<PhotoViewerFragment>> fragmentCache =
            new HashMap<Integer, WeakReference<PhotoViewerFragment>>();
    final Gallery12859 gallery;

    /** Constructor.
     * @param activity Gallery activity that owns the pager.
     * @param fm Fragment manager.
     */
    public Gallery12859PagerAdapter(Gallery12859 activity, FragmentManager fm)
    {
        super(fm);
        gallery = activity;
    }

    /** Return the Fragment last instantiated at the given position.
     * NOTE: This may return null if there is no longer a hard reference to the
     * Fragment or the page has been destroyed.
     */
    public Fragment getCachedFragment(int position)
    {
        Fragment result = null;
        // Null when this position was never instantiated. Otherwise get() gives null once the
        // reference has been cleared or collected.
        WeakReference<PhotoViewerFragment> ref = fragmentCache.get(position);
        if (ref != null) result = ref.get();

        return result;
    }

    /** Release the memory associated with the given page.
     * Do not call this directly, it is used by the superclass. */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        super.destroyItem(container, position, object);
        // The map entry stays but is emptied, so getCachedFragment returns null for this position
        // until the page is instantiated again.
        WeakReference<PhotoViewerFragment> ref = fragmentCache.get(position);
        if (ref != null)
        {
            ref.clear(); // Fragment can now be garbage-collected.
        }
    }

    /** Determine how many images we have. */
    @Override
    public int getCount()
    {
        return gallery.getResources().getStringArray(R.array.Gallery12859_photo_files).length;
    }

    /** Return the Fragment associated with this page in the gallery. */
    @Override
    public Fragment getItem(int position)
    {
        Fragment result = null;

        Resources res = gallery.getResources();
        if (res != null)
        {
            // All three arrays are read at the same position, so titles and captions need at least
            // as many entries as photo_files, which sets getCount().
            String fileList[] = res.getStringArray(R.array.Gallery12859_photo_files);
            String titleList[] = res.getStringArray(R.array.Gallery12859_photo_titles);
            String captionList[] = res.getStringArray(R.array.Gallery12859_photo_captions);

            if (fileList != null && titleList != null && captionList != null)
            {
                // Example: file "a.jpg" becomes "Gallery12859/gallery_215573_220232_12859/a.jpg".
                result = PhotoViewerFragment.newInstance("Gallery12859/gallery_215573_220232_12859/" + fileList[position], titleList[position], captionList[position], gallery.overlayVisible, gallery.viewerMode);
            }
        }

        return result;
    }

    /** Instantiates the page and keeps a weak reference to its Fragment,
     * so that it can be retrieved later with getCachedFragment().
     */
    @Override
    public Object instantiateItem(ViewGroup container, int pos)
    {
        Object o = super.instantiateItem(container, pos);
        if (o != null)
        {
            PhotoViewerFragment f = (PhotoViewerFragment)o;
            WeakReference<PhotoViewerFragment> ref = fragmentCache.get(pos);
            if (ref != null)
            {
                // The previous reference is emptied before it is replaced, so an older Fragment at
                // this position can no longer be reached through the cache.
                ref.clear();
            }
            fragmentCache.put(pos, new WeakReference<PhotoViewerFragment>(f));
        }

        return o;
    }
}
