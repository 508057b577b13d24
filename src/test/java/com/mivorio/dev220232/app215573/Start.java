/*
 * Launches the activity that the app's package manager reports as its launch entry, waits a fixed
 * half second for icons, and prints the visible view tree. Each visible view prints as one line
 * with its class name. TextViews add their quoted text and ImageViews that hold a drawable add
 * "(image)", with children indented two spaces per level.
 */
package com.mivorio.dev220232.app215573;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Starts the app under Robolectric and prints its first screen: `mvn -q test -Dtest=Start`.
 * Not a test; surefire's default includes skip it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class Start {

    @Test
    public void start() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // asSubclass throws ClassCastException if the launch component is not an Activity.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Icons load on a worker thread and arrive through the main looper.
        for (int i = 0; i < 20; i++) {
            // The 20 rounds of 25 ms give about half a second in total. Unlike Background.await,
            // this loop has no completion check.
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The activity title is printed as the action bar's text.
        System.out.println("Started " + cls.getSimpleName() + ", action bar: " + activity.getTitle());
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            // Invisible and GONE views are skipped together with their whole subtree.
            return;
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\""
                : view instanceof ImageView && ((ImageView) view).getDrawable() != null ? " (image)" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each level of recursion adds two spaces of indent.
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
