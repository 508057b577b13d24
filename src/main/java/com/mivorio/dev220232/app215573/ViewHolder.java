package com.mivorio.dev220232.app215573;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * A ViewHolder for rows of the Dashboard ListView. Used by the
 * DashboardListAdapter to optimize performance.
 * 
 *
 */
final class ViewHolder {
	/**
	 * These views are found once per inflated row and kept in the row's tag, so recycled rows skip
	 * findViewById.
	 */
	TextView title = null;
	TextView subtitle = null;
	ImageView thumbnail = null;
	/** Not used in dashboard */
	@SuppressWarnings("unused")
	int position = 0;
}
