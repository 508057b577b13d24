/*
 * Supplies the thumbnail grid for the Gallery12849 index screen. Each cell comes from
 * index_grid_entry, is sized to the index's thumbnailSize square, and shows an image from the
 * BitmapLoader. File names come once, in the constructor, from the Gallery12849_photo_index_files
 * array. A cell's image view is tagged with its file path while a load is pending, and
 * ImageViewLoadCallback receives the same path.
 */
package com.mivorio.dev220232.app215573;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class Gallery12849IndexAdapter extends BaseAdapter 
{
    private final LayoutInflater mInflater;
	/**
	 * Created once per adapter; every cell's load goes through it.
	 */
	private BitmapLoader thumbnailLoader = null;
	private Context context;	
	String[] fileNames;
	int photoListResId;
	Resources resources;
	
	final Gallery12849_Index index;
	
	public Gallery12849IndexAdapter(Gallery12849_Index idx, Context context) 
	{
		index = idx;
		
    	photoListResId = R.array.Gallery12849_photo_index_files;
    	resources = idx.getResources();
    	// Read once, so the cell count and paths stay fixed for this adapter's life.
    	fileNames = resources.getStringArray(photoListResId);

		this.context = context;
        mInflater = LayoutInflater.from(context);
        thumbnailLoader = BitmapLoader.create(context);
    }
	
	@Override
	public int getCount() 
	{
		return fileNames.length;
	}
	
	@Override
	public Object getItem(int position)
	{
		return null;
	}

	@Override
	public long getItemId(int position) 
	{
	    // The position doubles as the id, since cells are identified only by their place in
	    // fileNames.
	    return position;
	}
	
    /**
     * Returns null for a negative position, or when no view could be inflated. A recycled
     * convertView keeps its holder and only gets new image content.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) 
    {
        View view = null;
        
        if (position >= 0)
        {
	        if (convertView == null)
	        {
	        	if (mInflater != null)
	        	{
		            view = mInflater.inflate(R.layout.index_grid_entry, parent, false);
		            if (view != null)
		            {
		                Gallery12849IndexViewHolder holder = new Gallery12849IndexViewHolder();
		                holder.thumbnail = (ImageView)view.findViewById(R.id.thumbnail);
		                // Cells are sized when they are created; recycled cells keep the size they
		                // were given then.
		                holder.thumbnail.setLayoutParams(new LinearLayout.LayoutParams(index.thumbnailSize, index.thumbnailSize));
		                view.setTag(holder);
		            }
	        	}
	        }
	        else
	        {
	            view = convertView;
	        }
	
	        if (view != null)
	        {
		        Gallery12849IndexViewHolder holder = (Gallery12849IndexViewHolder)view.getTag();
		        if (holder != null)
		        {
		        	if (holder.thumbnail != null)
		        	{
						// Paths are relative to the gallery folder, e.g. entry "p1.jpg" gives
						// "Gallery12849/gallery_215573_220232_12849/p1.jpg".
						String filename = "Gallery12849/gallery_215573_220232_12849/" + fileNames[position];
						
						ImageViewLoadCallback callback = new ImageViewLoadCallback(holder.thumbnail, filename);
						// The tag is set before load, so it names the current file even if the
						// loader answers through the callback.
						holder.thumbnail.setTag(filename);
						BitmapDrawable bm = thumbnailLoader.load(filename, callback);
						// On null, the view keeps its tag and shows nothing until the callback
						// delivers its own drawable.
						if (bm != null)
						{
							// An immediate result is shown at once and the tag is cleared, marking
							// the cell as having no pending load.
							holder.thumbnail.setImageDrawable(bm);
							holder.thumbnail.setTag(null);
						}
						else
						{
							holder.thumbnail.setImageDrawable(null);
						}
		        	}
		        }
	        }
        }

        return view;
    }
}
