/*
 * Standings menu: lists standingsList under the Standings title. For each tapped row it opens
 * either JsonResultActivity, with a feed URL and heading taken from string resources, or
 * WorldCupOverAllActivity, with a boolean flag.
 */
package com.ixnorel.android;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ixnorel.android.jsonfeeds.JsonResultActivity;
import com.ixnorel.android.standings.WorldCupOverAllActivity;

public class StandingsActivity extends AbstractTitleWindowListActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		//change the title
		title.setText(R.string.standings);
		
		//Link this list to static String array: standingsList 
		String[] items = getResources().getStringArray(R.array.standingsList);
		setListAdapter(new ArrayAdapter<String>(StandingsActivity.this, R.layout.list_item,items));
	}
	
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		
		// Rows 0 and 2 pass the standings_mens_wco and standings_womens_wco url and title strings
		// under the extras keys "url" and "title". Rows 1 and 3 pass "type" as true and false.
		// These keys must match what the started activities read, and any other position does
		// nothing.
		switch(position){
		case 0:
			//Start First activity
			startActivity(new Intent(getApplicationContext(), JsonResultActivity.class)
			                                .putExtra("url", getString(R.string.standings_mens_wco_url)).putExtra("title", getString(R.string.standings_mens_wco_title)));
			break;
		case 1:
			//Start second activity
			startActivity(new Intent(getApplicationContext(), WorldCupOverAllActivity.class).putExtra("type",true));
			break;
		case 2:
			//Start third activity
			startActivity(new Intent(getApplicationContext(), JsonResultActivity.class)
			                               .putExtra("url", getString(R.string.standings_womens_wco_url)).putExtra("title",getString(R.string.standings_womens_wco_title)));
			break;
		case 3:
			//Start fourth activity
			startActivity(new Intent(getApplicationContext(), WorldCupOverAllActivity.class).putExtra("type", false));
			break;
			
			default:
			break;
		}
	}
}
