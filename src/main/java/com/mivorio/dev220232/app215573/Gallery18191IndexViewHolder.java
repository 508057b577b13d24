package com.mivorio.dev220232.app215573;

import android.widget.ImageView;

/** Holds the thumbnail view of an index grid entry. */
final class Gallery18191IndexViewHolder
{
    /**
     * Found once when the entry is inflated, then reused through the view's tag.
     */
    ImageView thumbnail = null;
}
