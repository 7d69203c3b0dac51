/*
 * Shows the alpine competitions as a list built from the string array R.array.alpine. A tap opens
 * JsonFeedListActivity with that competition's feed address and title passed as the "url" and
 * "title" extras. The switch cases are positions in that array, so reordering the array means
 * reordering the cases, or a tap opens the wrong feed.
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

public class ResultsAlpineListActivity extends AbstractTitleWindowListActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Fills the inherited title view, after super.onCreate has run.
        title.setText(R.string.resultsApline);

        final String[] items = getResources().getStringArray(R.array.alpine);
        // Each array string becomes one row drawn with the list_item layout.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.list_item, items);
        setListAdapter(adapter);
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id)
    {
        super.onListItemClick(l, v, position, id);

        // A position with no case, such as a fifth row added to the array, does nothing on tap.
        switch (position)
        {
            // World Cup
            case 0:
                // The Intent is built on the application context, and both extras are read from
                // string resources when the row is tapped.
                startActivity(new Intent(getApplicationContext(), JsonFeedListActivity.class).putExtra("url", getString(R.string.alpine_fis_world_cup_url))
                                                                                             .putExtra("title", getString(R.string.alpine_fis_world_cup_title)));
                break;

            // NorAm Series
            case 1:
                startActivity(new Intent(getApplicationContext(), JsonFeedListActivity.class).putExtra("url", getString(R.string.alpine_noram_url))
                                                                                             .putExtra("title", getString(R.string.alpine_noram_title)));
                break;

            // European Series
            case 2:
                startActivity(new Intent(getApplicationContext(), JsonFeedListActivity.class).putExtra("url", getString(R.string.alpine_european_url))
                                                                                             .putExtra("title", getString(R.string.alpine_european_title)));
                break;

            // World Ski Championships
            case 3:
                startActivity(new Intent(getApplicationContext(), JsonFeedListActivity.class).putExtra("url", getString(R.string.alpine_fis_world_ski_championships_url))
                                                                                             .putExtra("title", getString(R.string.alpine_fis_world_ski_championships_title)));
                break;

        }
    }
}
