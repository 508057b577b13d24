/*
 * Opens the full photo gallery screen when an index cell is tapped, passing the tapped position as
 * the index_position extra.
 */
package com.mivorio.dev220232.app215573;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class IndexItemClickListener implements AdapterView.OnItemClickListener {
    
    final Gallery12847_Index index;

    IndexItemClickListener(Gallery12847_Index index) {
        this.index = index;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View v, int position,
            long id) {
        try {
            // The class is looked up by name at run time; if it cannot be found, the tap does
            // nothing.
            Class<?> gallery12847Class = Class.forName("com.mivorio.dev220232.app215573.Gallery12847");
            Intent intent = new Intent(index, gallery12847Class);
            // Activities above an existing gallery instance in the task are finished, so no second
            // copy is stacked on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("index_position", position);
            index.startActivity(intent);
        } catch (ClassNotFoundException cnfe) {
        }
    }
}
