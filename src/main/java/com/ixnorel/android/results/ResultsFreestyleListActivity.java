/*
 * Shows the freestyle competitions as a list built from R.array.freestyle. A tap opens
 * JsonFeedListActivity with the matching feed address and title passed as the "url" and "title"
 * extras. Case numbers are positions in that array, and the order differs from the alpine screen:
 * championships sits at position 1 and the NorAm series at position 2 here.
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

public class ResultsFreestyleListActivity extends AbstractTitleWindowListActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Fills the inherited title view, after super.onCreate has run.
        title.setText(R.string.resultsFreestyle);

        final String[] items = getResources().getStringArray(R.array.freestyle);
        // One row per array string, drawn with the list_item layout.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.list_item, items);
        setListAdapter(adapter);
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id)
    {
        super.onListItemClick(l, v, position, id);

        // Only positions 0 to 3 have cases; any other tap is ignored.
        switch (position)
        {
            // World Cup
            case 0:
                // Each case follows the same pattern, differing only in which url and title
                // resources it reads.
                startActivity(new Intent(getApplicationContext(), JsonFeedListActivity.class).putExtra("url", getString(R.string.freestyle_world_cup_url))
                                                                                             .putExtra("title", getString(R.string.freestyle_world_cup_title)));
                break;

            // World Ski Championships
            case 1:
                startActivity(new Intent(getApplicationContext(), JsonFeedListActivity.class).putExtra("url", getString(R.string.freestyle_world_ski_championships_url))
                                                                                             .putExtra("title", getString(R.string.freestyle_world_ski_championships_title)));
                break;

            // NorAm Series
            case 2:
                startActivity(new Intent(getApplicationContext(), JsonFeedListActivity.class).putExtra("url", getString(R.string.freestyle_noram_url))
                                                                                             .putExtra("title", getString(R.string.freestyle_noram_title)));
                break;

            // European Series
            case 3:
                startActivity(new Intent(getApplicationContext(), JsonFeedListActivity.class).putExtra("url", getString(R.string.freestyle_european_url))
                                                                                             .putExtra("title", getString(R.string.freestyle_european_title)));
                break;
        }
    }
}
