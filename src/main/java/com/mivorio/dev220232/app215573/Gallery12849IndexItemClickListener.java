/*
 * Opens the Gallery12849 viewer when a grid cell is tapped. The class is loaded by name, and the
 * tapped position is passed as the "index_position" extra. CLEAR_TOP brings back an existing
 * viewer in the task rather than stacking a new one.
 */
package com.mivorio.dev220232.app215573;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class Gallery12849IndexItemClickListener implements AdapterView.OnItemClickListener
{
	final Gallery12849_Index index;
	
	Gallery12849IndexItemClickListener(Gallery12849_Index index)
	{
		this.index = index;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
	{
		try
		{
			final Class<?> cls = Class.forName("com.mivorio.dev220232.app215573.Gallery12849");
			final Intent intent = new Intent(index, cls);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("index_position", position);
			index.startActivity(intent);
		}
		catch (ClassNotFoundException e)
		{
		}
	}
	
}
