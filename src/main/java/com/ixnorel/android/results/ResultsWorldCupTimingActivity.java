/*
 * Lists live events that FetchLiveResultsTask fetches in the background from the
 * world_cup_live_url resource. A tapped event's link opens in whatever app handles viewing that
 * URI.
 */
package com.ixnorel.android.results;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.ixnorel.android.AbstractTitleWindowListActivity;
import com.ixnorel.android.R;
import com.ixnorel.android.jsonfeeds.FetchLiveResultsTask;
import com.ixnorel.android.jsonfeeds.ModelLiveEvent;

public class ResultsWorldCupTimingActivity extends AbstractTitleWindowListActivity
{
    private FetchLiveResultsTask task;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        title.setText(R.string.world_cup_live_title);

        task = new FetchLiveResultsTask();
        // Assigned before execute, so the task's field already holds this activity when the task
        // starts running.
        task.context = this;
        task.execute(getString(R.string.world_cup_live_url));
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id)
    {
        super.onListItemClick(l, v, position, id);
        // The list's adapter must hold ModelLiveEvent items; an event with an empty url ignores
        // the tap.
        ModelLiveEvent event = (ModelLiveEvent)l.getItemAtPosition(position);
        if (event.url.length() > 0)
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(event.url)));
    }
}
