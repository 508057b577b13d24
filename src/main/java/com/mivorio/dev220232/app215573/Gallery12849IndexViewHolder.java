/*
 * Caches a Gallery12849 grid cell's thumbnail view in the cell's tag so it is looked up once.
 */
package com.mivorio.dev220232.app215573;

import android.widget.ImageView;

final class Gallery12849IndexViewHolder
{
	ImageView thumbnail = null;
}
