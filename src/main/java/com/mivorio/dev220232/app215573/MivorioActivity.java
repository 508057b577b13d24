package com.mivorio.dev220232.app215573;

import android.app.AlertDialog;
import android.app.Dialog;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

/**
 * Base of every screen but the preferences: the shared options menu, the home button and the
 * about dialog (dialog id 0, shown by ActionBarUtils).
 */
public abstract class MivorioActivity extends SherlockFragmentActivity {

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        ActionBarUtils.inflateOptionsMenu(getSupportMenuInflater(), menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return ActionBarUtils.handleOptionsItemSelected(this, item) || super.onOptionsItemSelected(item);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        if (id == 0) {
            return new AlertDialog.Builder(this)
                    .setTitle(R.string.app_name)
                    .setMessage(R.string.about_text)
                    .setPositiveButton(android.R.string.ok, null)
                    .create();
        }
        return super.onCreateDialog(id);
    }
}
