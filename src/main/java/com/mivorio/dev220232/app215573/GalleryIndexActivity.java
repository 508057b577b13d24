package com.mivorio.dev220232.app215573;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListAdapter;

/**
 * An index screen: a grid of square thumbnails, one per entry of the gallery's photo_index_files.
 * A tap opens the gallery at that photo, a long press sets it as the wallpaper.
 */
public abstract class GalleryIndexActivity extends WallpaperActivity implements AdapterView.OnItemLongClickListener {

    static final int COLUMNS = 3;

    /** The side of a thumbnail in pixels */
    int thumbnailSize;

    protected GalleryIndexActivity(String photoPath, int photoFilesId) {
        super(photoPath, photoFilesId);
    }

    protected abstract ListAdapter createAdapter();

    protected abstract AdapterView.OnItemClickListener createItemClickListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBarUtils.configureHomeButton(getSupportActionBar(), false);
        int index = ActionBarUtils.getActivityIndex(this);
        ActionBarUtils.setupNavigationList(getSupportActionBar(), index);
        ActionBarUtils.selectNavigationItem(getSupportActionBar(), index);

        thumbnailSize = getResources().getDisplayMetrics().widthPixels / COLUMNS;
        GridView grid = new GridView(this);
        grid.setNumColumns(COLUMNS);
        grid.setAdapter(createAdapter());
        grid.setOnItemClickListener(createItemClickListener());
        grid.setOnItemLongClickListener(this);
        setContentView(grid);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        setWallpaperAt(position);
        return true;
    }
}
