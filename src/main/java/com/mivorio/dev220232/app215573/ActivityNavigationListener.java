package com.mivorio.dev220232.app215573;

import android.content.Context;
import android.content.Intent;

import com.actionbarsherlock.app.ActionBar;

/**
 * Opens the activity of the entry picked in the action bar's navigation list. The entry of the
 * current activity opens nothing.
 */
final class ActivityNavigationListener implements ActionBar.OnNavigationListener {

    private final Context context;
    private final int selectedItem;
    private final ActionBar actionBar;

    ActivityNavigationListener(Context context, int selectedItem, ActionBar actionBar) {
        this.context = context;
        this.selectedItem = selectedItem;
        this.actionBar = actionBar;
    }

    @Override
    public boolean onNavigationItemSelected(int itemPosition, long itemId) {
        if (itemPosition == selectedItem) {
            return false;
        }
        startActivityAt(context, itemPosition);
        // The list shows this activity's own entry again when the user comes back to it.
        ActionBarUtils.selectNavigationItem(actionBar, selectedItem);
        return true;
    }

    /**
     * Starts the activity at the position of activity_classes, whose entries are relative to the
     * package name. An entry that names no class starts nothing.
     */
    static void startActivityAt(Context context, int position) {
        final String clsName = context.getResources().getStringArray(R.array.activity_classes)[position];
        try {
            context.startActivity(new Intent(context, Class.forName(context.getPackageName() + "." + clsName)));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }
}
