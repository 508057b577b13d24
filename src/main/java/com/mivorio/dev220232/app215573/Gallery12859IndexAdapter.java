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

/** Basic adapter for displaying thumbnails in index GridView. */
public final class Gallery12859IndexAdapter extends BaseAdapter
{
    final Gallery12859_Index index;
    private Context context;
    private final LayoutInflater inflater;
    private BitmapLoader imageLoader = null;
    /**
     * The grid uses the index file list, not the gallery's photo_files list.
     */
    int fileListResId = R.array.Gallery12859_photo_index_files;
    Resources res;
    String[] fileNames;

    /** Constructor.
     * @param activity Parent Activity.
     * @param context Context we're running in.
     */
    public Gallery12859IndexAdapter(Gallery12859_Index activity, Context context)
    {
        super();

        index = activity;
        this.context = context;
        inflater = LayoutInflater.from(context);
        imageLoader = BitmapLoader.create(context);

        res = index.getResources();
        // The list is read only once, here. getCount() and every getView call use this copy.
        fileNames = res.getStringArray(fileListResId);
    }

    /** Get the count of entries. */
    @Override
    public int getCount()
    {
        return fileNames.length;
    }

    /** Get an entry. Items are not exposed, so this always returns null. */
    @Override
    public Object getItem(int position)
    {
        return null;
    }

    /** Get the ID of a particular item. */
    @Override
    public long getItemId(int position)
    {
        // The ID is the position itself, so IDs stay stable only while the file list is unchanged.
        return position;
    }

    /** Provide a view for the item at the given position in the GridView. */
    @Override
    public View getView(int position, View view, ViewGroup parent)
    {
        // A negative position gives a null view instead of an array index error.
        if (position >= 0)
        {
            // A new entry is inflated only when no recycled view is offered. A recycled view keeps
            // its holder tag and square size.
            if (view == null)
            {
                if (inflater != null)
                {
                    view = inflater.inflate(R.layout.index_grid_entry, parent, false);
                    if (view != null)
                    {
                        Gallery12859IndexViewHolder holder = new Gallery12859IndexViewHolder();
                        holder.thumbnail = (ImageView)view.findViewById(R.id.thumbnail);
                        // The thumbnail is made square, with index.thumbnailSize on each side.
                        holder.thumbnail.setLayoutParams(new LinearLayout.LayoutParams(index.thumbnailSize, index.thumbnailSize));
                        view.setTag(holder);
                    }
                }
            }

            if (view != null)
            {
                Gallery12859IndexViewHolder holder = (Gallery12859IndexViewHolder)view.getTag();
                if (holder != null)
                {
                    if (holder.thumbnail != null)
                    {
                        // Example: "b.png" becomes
                        // "Gallery12859/gallery_215573_220232_12859/b.png".
                        final String path = "Gallery12859/gallery_215573_220232_12859/" + fileNames[position];
                        final ImageViewLoadCallback callback = new ImageViewLoadCallback(holder.thumbnail, path);
                        // Set View's Tag to path, so the ImageViewLoadCallback can make sure
                        // the View hasn't been recycled for an icon it doesn't want
                        holder.thumbnail.setTag(path);
                        // The tag must be set before this call. A non-null result is shown at
                        // once. On null, the view shows nothing until the callback delivers
                        // one whose path still matches the tag.
                        final BitmapDrawable d = imageLoader.load(path, callback);

                        if (d != null)
                        {
                            holder.thumbnail.setImageDrawable(d);
                            // Clear Tag so ImageViewLoadCallback knows it shouldn't set the Drawable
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
        else
        {
            view = null;
        }

        return view;
    }
}
