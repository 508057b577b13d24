/*
 * Shows the dashboard as a list and turns a tap on row n into a start of the activity named by
 * entry n of activity_classes, so the list's rows follow that array's order.
 */
package com.mivorio.dev220232.app215573;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/** The launcher: one row per gallery, and a tap on a row opens that gallery's index. */
public final class MivorioDashboardActivity extends MivorioActivity implements AdapterView.OnItemClickListener {

    private DashboardListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBarUtils.configureHomeButton(getSupportActionBar(), true);
        adapter = new DashboardListAdapter(this);
        ListView list = new ListView(this);
        list.setAdapter(adapter);
        list.setOnItemClickListener(this);
        setContentView(list);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // An entry whose class cannot be found starts nothing; the exception is only printed.
        ActivityNavigationListener.startActivityAt(this, position);
    }

    @Override
    protected void onDestroy() {
        // The adapter is released before the activity's own teardown runs.
        adapter.release();
        super.onDestroy();
    }
}
