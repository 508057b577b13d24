/*
 * Static helpers that several activities share for their ActionBarSherlock action bar: finding the
 * current activity's position in the navigation list, setting the title and home button, and
 * setting up the list navigation dropdown. They also inflate the shared options menu and handle
 * the preferences, about and home items. Each action-bar setter does nothing when the bar is null.
 * The index from getActivityIndex is meant as the selected item for setupNavigationList and
 * selectNavigationItem.
 */
package com.mivorio.dev220232.app215573;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.widget.ArrayAdapter;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import junit.framework.Assert;

final class ActionBarUtils
{
    /**
     * Finds the caller's position in the activity_classes array by matching its runtime class name
     * against package name + "." + each entry. For example, a context of class
     * com.mivorio.dev220232.app215573.Gallery12850 matches the entry "Gallery12850". The first
     * match wins because of the break. Returns -1 when no entry matches, including when the class
     * lives in a different package.
     */
    static int getActivityIndex(Context context)
    {
		final Resources resources = context.getResources();
	    final String[] clsNames = resources.getStringArray(R.array.activity_classes);
	    final String clsName = context.getClass().getName();
	    
	    int index = -1;
	    
	    // The trailing dot is added here so each array entry can be a bare class name.
	    final String packageName = context.getPackageName() + ".";
	    
	    for (int i = 0, size = clsNames.length; i < size; i++)
	    {
	        if (clsName.equals(packageName + clsNames[i]))
	        {
	            index = i;
	            break;
	        }
	    }
	    
	    return index;
    }
    
	/**
	 * The index should be a position in the list that setupNavigationList installed, such as the
	 * result of getActivityIndex.
	 */
	static void selectNavigationItem(ActionBar ab, int index)
	{
		if (ab != null)
		{
			ab.setSelectedNavigationItem(index);
		}
	}
	
	static void setActionBarTitle(ActionBar ab, String title)
	{
		if (ab != null)
		{
			ab.setTitle(title);
		}
	}
	
	/**
	 * Shows the home icon and makes it clickable, so presses reach handleOptionsItemSelected as
	 * android.R.id.home. Any custom view is hidden, and the title is shown only when
	 * displayAppTitle is true.
	 */
	static void configureHomeButton(ActionBar ab, boolean displayAppTitle)
	{
		if (ab != null)
		{
			ab.setDisplayShowHomeEnabled(true);
			ab.setHomeButtonEnabled(true);
			
			ab.setDisplayShowCustomEnabled(false);
			
			ab.setDisplayHomeAsUpEnabled(true);	// show up-caret
			ab.setDisplayHomeAsUpEnabled(false);// hide up-caret
			
			ab.setDisplayShowTitleEnabled(displayAppTitle);	
		}
	}
	
	/**
	 * Both menus go into the same Menu in this order, so the preferences items are added before
	 * the default items.
	 */
	static void inflateOptionsMenu(MenuInflater inflater, Menu menu)
	{
        inflater.inflate(R.menu.mivorio_preferences_options_menu, menu);
        inflater.inflate(R.menu.default_options_menu, menu);
	}
	
	/**
	 * Returns true only when an action was taken. Unknown ids return false so the caller can pass
	 * them on.
	 */
	static boolean handleOptionsItemSelected(Activity activity, MenuItem item)
	{
		boolean handled = false;
		
		switch (item.getItemId())
        {
            case R.id.preferences:
                // preferences
            {
                final Intent intent = new Intent(activity, MivorioPreferencesActivity.class);
                // CLEAR_TOP finishes any activities above an existing preferences instance in the
                // task instead of stacking a second copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);    
                activity.startActivity(intent);
                handled = true;
            }
            break;
            
            case R.id.about:
                // about dialog
            {
                activity.showDialog(0);
                handled = true;
            }
            break;
            
            // Home leads to the launcher activity. It is not handled, and returns false, when
            // getLauncherIntent gives null.
            case android.R.id.home:
            {
                final Intent launcherIntent = getLauncherIntent(activity);
                if (launcherIntent != null)
                {
                    activity.startActivity(launcherIntent);
                    handled = true;
                }
            }
        }
		
		return handled;
	}

    /**
     * Builds the intent for the activity named by the activity_launcher_name string, resolved in
     * this package. Returns null when that name is not set, when the class cannot be loaded (the
     * exception is printed), when the class is not an Activity, or when it is the caller's own
     * class.
     */
    private static Intent getLauncherIntent(Context context)
    {
        Intent intent = null;

        final String packageName = context.getPackageName();
        final String clsName = context.getClass().getName();
        final String launcherShortName = context.getResources().getString(R.string.activity_launcher_name);

        if (!launcherShortName.equals(""))
        {
            final String launcherFullName = packageName + '.' + launcherShortName;

            try
            {
                final Class<?> targetActivity = Class.forName(launcherFullName);

                // Excluding the caller's own class means pressing home while already on the
                // launcher yields no intent.
                if (   Activity.class.isAssignableFrom(targetActivity)
                        &&   !clsName.equals(targetActivity.getName()))
                {
                    intent = new Intent(context, targetActivity);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
            }
            catch (ClassNotFoundException e)
            {
                e.printStackTrace();
            }
        }

        return intent;
    }
	
	/**
	 * Switches the bar to list navigation, filling the dropdown from activity_titles and routing
	 * selections to an ActivityNavigationListener. That listener gets the bar's themed context,
	 * the starting selection and the bar.
	 */
	static void setupNavigationList(ActionBar ab, int selectedItem)
	{
		// Checked even when ab is null, so a -1 from getActivityIndex fails here with a junit
		// AssertionFailedError.
		Assert.assertTrue(selectedItem >= 0);
		
		if (ab != null)
		{
			// Set up the dropdown list navigation in the action bar.
			// Available dropdown data derived from the array resource
			// 'activity_titles'.
		// Specify a SpinnerAdapter to populate the dropdown list.
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
				ab.getThemedContext(),
				R.array.activity_titles,
				R.layout.sherlock_spinner_dropdown_item);
				
			adapter.setDropDownViewResource(R.layout.sherlock_spinner_dropdown_item);
			
			// The mode is set before the callbacks are installed, so the adapter and listener
			// apply to the list navigation.
			ab.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
			ab.setListNavigationCallbacks(adapter, new ActivityNavigationListener(ab.getThemedContext(), selectedItem, ab));
		}
	}
}
