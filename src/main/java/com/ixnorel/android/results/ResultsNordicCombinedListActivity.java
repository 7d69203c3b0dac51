/*
 * Shows the nordic combined competitions from R.array.nordic and opens JsonFeedListActivity with
 * the chosen feed's "url" and "title" extras. Only two positions are handled, so the array's first
 * two entries must be in the order the cases expect.
 */
package com.ixnorel.android.results;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ixnorel.android.AbstractTitleWindowListActivity;
import com.ixnorel.android.R;
import com.ixnorel.android.jsonfeeds.JsonFeedListActivity;

public class ResultsNordicCombinedListActivity extends AbstractTitleWindowListActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Fills the inherited title view, after super.onCreate has run.
        title.setText(R.string.resultsNordic);

        final String[] items = getResources().getStringArray(R.array.nordic);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.list_item, items);
        setListAdapter(adapter);
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id)
    {
        super.onListItemClick(l, v, position, id);

        // Any position past 1 falls through the switch without starting anything.
        switch (position)
        {
            // World Cup
            case 0:
                startActivity(new Intent(getApplicationContext(), JsonFeedListActivity.class).putExtra("url", getString(R.string.nordic_world_cup_url))
                                                                                             .putExtra("title", getString(R.string.nordic_world_cup_title)));
                break;

            // World Ski Championships
            case 1:
                startActivity(new Intent(getApplicationContext(), JsonFeedListActivity.class).putExtra("url", getString(R.string.nordic_world_ski_championships_url))
                                                                                             .putExtra("title", getString(R.string.nordic_world_ski_championships_title)));
                break;

        }
    }
}
