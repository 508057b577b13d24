/*
 * Pages through the Gallery12850 photos in a ViewPager, one PhotoViewerFragment per entry of the
 * Gallery12850_photo_files array. The fragment for a page gets the photo path, the title and
 * caption at the same index, and the gallery's overlayVisible and viewerMode. Weak references to
 * the fragments that have been created or restored let getCachedFragment reach a live page without
 * holding it in memory.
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

public final class Gallery12850PagerAdapter extends FragmentStatePagerAdapter
{
	final Gallery12850 gallery;
	
	/**
	 * Keyed by page position. destroyItem clears a reference but keeps its key, so
	 * getCachedFragment returns null for destroyed pages.
	 */
	private Map<Integer, WeakReference<PhotoViewerFragment>> weakReferences =
					new HashMap<Integer, WeakReference<PhotoViewerFragment>>();

	public Gallery12850PagerAdapter(Gallery12850 gallery, FragmentManager fm)
	{
		super(fm);
		this.gallery = gallery;
	}
	
	/**
	 * Returns null when the position was never instantiated, was destroyed, or its fragment has
	 * been garbage collected.
	 */
	public Fragment getCachedFragment(int position)
	{
		Fragment cachedFragment = null;
		
		WeakReference<PhotoViewerFragment> ref = weakReferences.get(position);
		if (ref != null)
		{
			cachedFragment = ref.get();
		}
		
		return cachedFragment;
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) 
	{
		super.destroyItem(container, position, object);
		
		WeakReference<PhotoViewerFragment> ref = weakReferences.get(position);
		if (ref != null)
		{
			ref.clear();
		}
	}
	
	/**
	 * Reads the resource array on every call, so the count always follows the current resources.
	 */
	@Override
	public int getCount() 
	{
		Resources resources = gallery.getResources();
		String[] files = resources.getStringArray(R.array.Gallery12850_photo_files);
		return files.length;
	}

	/**
	 * Titles and captions are taken at the same index as files, so all three arrays need at least
	 * getCount() entries. overlayVisible and viewerMode are read when the page is created, not
	 * when it is shown.
	 */
	@Override
	public Fragment getItem(int position) 
	{
		PhotoViewerFragment fragment = null;
		
		Resources resources = gallery.getResources();
		if (resources != null)
		{
			String[] files = resources.getStringArray(R.array.Gallery12850_photo_files);
			String[] titles = resources.getStringArray(R.array.Gallery12850_photo_titles);
			String[] captions = resources.getStringArray(R.array.Gallery12850_photo_captions);
			
			if (files != null && titles != null && captions != null)
			{
				fragment = PhotoViewerFragment.newInstance("Gallery12850/gallery_215573_220232_12850/" + files[position], titles[position], captions[position], gallery.overlayVisible, gallery.viewerMode);
			}
		}

		return fragment;
	}
	
	/**
	 * The superclass returns either a fragment it already holds or one from getItem. Either way,
	 * the cast requires a PhotoViewerFragment.
	 */
	@Override
	public Object instantiateItem(ViewGroup container, int position)
	{
		PhotoViewerFragment fragment = null;
		
		Object o = super.instantiateItem(container, position);
		if (o != null)
		{
			fragment = (PhotoViewerFragment)o;
			
			// The old reference is cleared before being replaced, so nothing is left pointing to a
			// fragment that no longer owns this page.
			WeakReference<PhotoViewerFragment> ref = weakReferences.get(position);
			if (ref != null)
				ref.clear();
			
			weakReferences.put(position, new WeakReference<PhotoViewerFragment>(fragment));
		}

		return o;
	}
}
