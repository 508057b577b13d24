package com.mivorio.dev220232.app215573;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.actionbarsherlock.app.SherlockPreferenceActivity;
import com.actionbarsherlock.view.MenuItem;

/** The app's one setting: how the gallery screens scale a photo. */
public final class MivorioPreferencesActivity extends SherlockPreferenceActivity {

    /** The key of the viewer mode, stored as "0" (fit the screen) or "1" (fill the screen). */
    static final String VIEWER_MODE = "viewer_mode";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBarUtils.configureHomeButton(getSupportActionBar(), true);
        addPreferencesFromResource(R.xml.preferences);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return ActionBarUtils.handleOptionsItemSelected(this, item) || super.onOptionsItemSelected(item);
    }

    static int getViewerMode(Context context) {
        return Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context).getString(VIEWER_MODE, "0"));
    }
}
