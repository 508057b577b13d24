package com.mivorio.dev220232.app215573;

import android.widget.ImageView;

/**
 * Kept in each grid cell's tag so recycled cells skip findViewById.
 */
final class GridViewHolder {
    /** A thumbnail to use for the given photo in the grid. */
    ImageView thumbnail = null;
}
