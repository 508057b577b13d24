/*
 * Feeds the album index grid: each cell shows the thumbnail for one entry of a string array of
 * file names, loaded from the app's assets through this adapter's own bitmap loader. A cell view
 * is inflated once and reused, and a holder stored in its tag keeps the thumbnail view. A cached
 * bitmap is shown at once. Otherwise the load callback supplies it later, and the thumbnail's tag
 * holds the requested filename while that load is pending.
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

/** An adapter class for the album grid. */
public final class IndexGridAdapter extends BaseAdapter {

    final Gallery12847_Index index;
    
    private final LayoutInflater inflater;
    private Context context;
    /** List of initial content files to use to populate the index grid */
    String[] files;
    /** asset resource */
    int photoIndexFilesId = R.array.Gallery12847_photo_index_files;
    /** Reference to app resources to load assets */
    Resources resources;
    /** Bitmap loader */
    private BitmapLoader bitmapLoader;
    
    /** Initialize members */
    public IndexGridAdapter(Gallery12847_Index parent, Context context) {
        this.index = parent;
        this.resources = parent.getResources();
        // The cell count comes from this array, read once at construction, so later resource
        // changes are not seen.
        this.files = resources.getStringArray(photoIndexFilesId);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // Each adapter creates its own loader, so its soft cache is not shared with other
        // adapters.
        bitmapLoader = BitmapLoader.create(context);
    }

    @Override
    public final int getCount() {
        return files.length;
    }

    @Override
    public final Object getItem(int position) {
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        // A negative position returns null without inflating a view.
        if (position >= 0) {
            if (convertView == null) {
                if (inflater != null) {
                    view = inflater.inflate(R.layout.index_grid_entry, parent, false);
                    
                    if (view != null) {
                        // Initialize the ViewHolder
                        GridViewHolder holder = new GridViewHolder();
                        holder.thumbnail = (ImageView)view.findViewById(R.id.thumbnail);
                        // Each newly built cell is sized to the index's square thumbnailSize.
                        // Reused cells keep the size they were given when they were built.
                        holder.thumbnail.setLayoutParams(new LinearLayout.LayoutParams(
                                index.thumbnailSize, index.thumbnailSize));
                        view.setTag(holder);
                    }
                }
            } else {
                view = convertView;
            }
            if (view != null) {
                GridViewHolder holder = (GridViewHolder)view.getTag();
                if (holder != null && holder.thumbnail != null) {
                    // Example: a file entry a.jpg becomes the asset path
                    // Gallery12847/gallery_215573_220232_12847/a.jpg, which is also the cache key.
                    String filename = "Gallery12847/gallery_215573_220232_12847/" + files[position];
                    ImageViewLoadCallback callback = new ImageViewLoadCallback(holder.thumbnail, filename);
                    holder.thumbnail.setTag(filename);
                    
                    // On a miss this returns null and the callback supplies the bitmap later.
                    // Until then, a recycled cell shows nothing.
                    BitmapDrawable cachedBitmap = bitmapLoader.load(filename, callback);
                    if (cachedBitmap != null) {
                        holder.thumbnail.setImageDrawable(cachedBitmap);
                        // On a hit the tag is cleared, so no pending filename stays attached to
                        // the view.
                        holder.thumbnail.setTag(null);
                    } else {
                        holder.thumbnail.setImageDrawable(null);
                    }
                }
            }
        }
        // The result is null if the position was negative or inflation produced no view.
        return view;
    }
}
