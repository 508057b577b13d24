package com.mivorio.dev220232.app215573;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/** Handler for user input from the Index view of the app. */
final class Gallery12858IndexItemClickListener implements AdapterView.OnItemClickListener
{
    final Gallery12858_Index index; // Remember the containing activity.
    Gallery12858IndexItemClickListener(Gallery12858_Index gi)
    {
        super();

        index = gi;
    }
    /** Called when the user taps on a thumbnail in the Index.
     * This begins the process of launching the full-screen gallery and
     * advancing it to the tapped photo. */
    @Override
    public void onItemClick(AdapterView adapter, View item, int position, long id)
    {
        // Open window to full screen photo gallery

        try
        {
            // The gallery activity is looked up by name. If the class is not found, the tap does
            // nothing.
            Class<?> cls = Class.forName("com.mivorio.dev220232.app215573.Gallery12858");
            Intent intent=new Intent(index, cls);
            // If the gallery is already running in this task, the activities above it are closed
            // instead of a second copy being stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Pass in the photo we clicked on as extra data.
            intent.putExtra("index_position", position);
            // The grid position is sent as "index_position" so that the gallery can open on the
            // tapped photo.
            index.startActivity(intent);
        }
        catch (ClassNotFoundException cx) {}
    }
}
