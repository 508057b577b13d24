package com.mivorio.dev220232.app215573;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * An Adapter that manages a ListView for the dashboard. Each row displays an icon
 * associated with the activity and clicking on the row launches the activity.
 *  
 *
 */
public class DashboardListAdapter extends BaseAdapter {
	
	/** The context in which the application is running */
	private final Context context;
	/** An inflater to create list row views */
	protected final LayoutInflater inflater;
	
	/**
	 * titles and subtitles are parallel arrays indexed by row position. getCount uses titles only,
	 * so subtitles must be at least as long.
	 */
	private String[] titles;
	private String[] subtitles;
	
	private TypedArray typedArray;
	/** A key-value cache of the icons associated with sub-activities */
	private IconLoader iconLoader = null;
	
	/** The layout resource used to inflate each row */
	protected int rowLayout;
	/**
	 * These view ids are looked up in every inflated row. A subclass changing them or rowLayout
	 * must do so before rows are inflated.
	 */
	protected int thumbnailId;
	protected int titleId;
	protected int subtitleId;
	
	private Bitmap placeholder = null;
	
	/** The secondary branding color */
	private int secondaryColor;
	
	/**
	 * Public constructor to create and initialize this adapter.
	 * @param context The context in which the application is running.
	 */
	public DashboardListAdapter(Context context) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		rowLayout = R.layout.mivorio_dashboard_list_row;
		thumbnailId = R.id.dashboard_thumbnail;
		titleId = R.id.dashboard_title;
		subtitleId = R.id.dashboard_subtitle;
		// Load the titles and subtitles from attributes
		Resources resources = context.getResources();
		// With null resources, titles, subtitles and iconLoader all stay null and only the
		// fallback color is set.
		if (resources != null) {
			titles = resources.getStringArray(R.array.activity_titles);
			subtitles = resources.getStringArray(R.array.activity_subtitles);
			
            iconLoader = new IconLoader(new LruDrawableCache(context), context);
            
            try {
            	secondaryColor = resources.getColor(R.color.secondary_color);
            	// Returns early so the fallback below does not overwrite a color that was found.
            	return;
            } catch (Resources.NotFoundException nfe) {
            }
		}
		// Fall back to the default secondary color
		secondaryColor = 0xff0084c1;
	}
	
    /**
     * Call this method as needed when this list is no longer being used to help
     * clean up unneeded resources.  Better to call this than let Garbage Collection
     * determine when resources are no longer required.
     */
    public final void release() {
    	// Recycle the typed array
		if (typedArray != null) {
			typedArray.recycle();
		}
		// Help clean up the memory allocated by the icons
		if (iconLoader != null) {
			iconLoader.recycleIcons();
		}
    }
    
    /**
     * Reloads icons used in this list. This is handled by the icon loader.
     * @param context. The context from which resources will be loaded.
     */
    public final void reloadIcons(Context context) {
        // Does nothing without a context or an icon loader.
        if (context != null && iconLoader != null) {
            Resources resources = context.getResources();
            if (resources != null) {
                iconLoader.reloadIcons(resources);
            }
        }
    }

	/*
	 * (non-Javadoc)
	 * @see android.widget.Adapter#getCount()
	 */
	@Override
	public int getCount() {
		// The row count comes from titles alone.
		return titles.length;
	}

	/*
	 * (non-Javadoc)
	 * @see android.widget.Adapter#getItem(int)
	 */
	@Override
	public Object getItem(int position) {
		// Rows carry no item object. The position serves as the id, and hasStableIds relies on
		// that.
		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see android.widget.Adapter#getItemId(int)
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * A ViewHolder pattern is used to speed up View inflation, using code practices
	 * recommended by Android developers.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			// Inflated against the parent for its layout params but not attached to it.
			view = inflater.inflate(rowLayout, parent, false);
			if (view != null) {
				// Initialize the ViewHolder
				ViewHolder holder = new ViewHolder();
				holder.title = (TextView)view.findViewById(titleId);
				holder.subtitle = (TextView)view.findViewById(subtitleId);
				holder.thumbnail = (ImageView)view.findViewById(thumbnailId);
				
				// Rows are recycled through convertView, so every widget below is reset for each
				// position.
				view.setTag(holder);
			}
		}
		// Fill in the view's widgets from data in the ViewHolder
		if (view != null) {
			ViewHolder holder = (ViewHolder)view.getTag();
			if (holder != null) {
				if (holder.thumbnail != null) {
					// Handle retrieval and loading of the thumbnail
				    ImageLoadCallback callback = new ImageLoadCallback(holder.thumbnail, position);
	            	// The tag records the position this thumbnail is waiting for. It is cleared on
	            	// a cache hit because nothing is pending.
	            	holder.thumbnail.setTag(position);
	            	
	            	IconLoader loader = iconLoader;
	            	Drawable cachedDrawable = null;
	            	// A present key may still map to null, which counts as a miss.
	            	if (loader.cache.containsDrawable(position)) {
	            		cachedDrawable = loader.cache.getDrawable(position);
	            	}
	            	if (cachedDrawable == null) {
	            		// Queue a background load; the callback delivers the icon later
	            		IconRequest request = new IconRequest(loader);
	            		request.index = position;
	            		request.callback = callback;
	            		// The request is queued before the thread state is checked. A started
	            		// thread may already be leaving its loop without it, so a new one is
	            		// built around the same loaderTask.
	            		loader.pending.add(request);
	            		if (loader.thread.getState() == Thread.State.NEW) {
	            			loader.thread.start();
	            		} else {
	            			loader.thread = new Thread(loader.loaderTask);
	            			loader.thread.start();
	            		}
	            	}

					if (cachedDrawable != null) {
						holder.thumbnail.setImageDrawable(cachedDrawable);
						holder.thumbnail.setTag(null);
					} else {
						// Cleared on a miss so a recycled row does not keep another position's
						// icon while loading.
						holder.thumbnail.setImageBitmap(null);
					}
				}
				if (holder.subtitle != null) {
					String subtitle = subtitles[position];
					holder.subtitle.setText(subtitle);
					// Hide or show the subtitle based on whether text is present
					if (subtitle.equals("")) {
						holder.subtitle.setVisibility(View.GONE);
					} else {
						holder.subtitle.setVisibility(View.VISIBLE);
					}
				}
				if (holder.title != null) {
					holder.title.setText(titles[position]);
				}
			}
		}
		return view;
	}
	
	@Override
	public boolean hasStableIds() {
		// Ids are the positions themselves.
		return true;
	}
}
