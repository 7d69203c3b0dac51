/*
 * Results menu: lists the resultsList entries under the Results title and starts the matching
 * results activity for a tapped row.
 */
package com.ixnorel.android;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ixnorel.android.results.ResultsAlpineListActivity;
import com.ixnorel.android.results.ResultsFreestyleListActivity;
import com.ixnorel.android.results.ResultsNordicCombinedListActivity;
import com.ixnorel.android.results.ResultsWorldCupTimingActivity;

public class ResultsActivity extends AbstractTitleWindowListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Change the title
		title.setText(R.string.results);

		// Link this list to static String array: resultsList
		String[] items = getResources().getStringArray(R.array.resultsList);
		// An ArrayAdapter given only a layout id needs list_item's root view to be a TextView.
		setListAdapter(new ArrayAdapter<String>(ResultsActivity.this,
				R.layout.list_item, items));
	
	}
	
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);

		// Row order must match resultsList: 0 opens World Cup timing, 1 alpine, 2 freestyle and 3
		// Nordic combined. Positions without a case do nothing, so adding an entry to the array
		// also needs a new case here.
		switch (position) {
		case 0:
			// Start the first activity
			startActivity(new Intent(getApplicationContext(),ResultsWorldCupTimingActivity.class));
			break;
		case 1:
			//Start second activity
			startActivity(new Intent(getApplicationContext(),ResultsAlpineListActivity.class));
			break;
		
		case 2:
			//Start third activity
			startActivity(new Intent(getApplicationContext(),ResultsFreestyleListActivity.class));
			break;
			
		case 3:
			//Start fourth activity
			startActivity(new Intent(getApplicationContext(),ResultsNordicCombinedListActivity.class));
			break;
			
		default:
			break;

		}
	}

}
