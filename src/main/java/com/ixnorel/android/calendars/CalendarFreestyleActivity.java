/*
 * Shows a titled list of freestyle calendars and opens the chosen one in JsonCalendarActivity.
 * Each row position is mapped to a feed URL and title string resource, which are passed as the
 * "url" and "title" extras. The string array's order must stay in step with the switch cases
 * below.
 */
package com.ixnorel.android.calendars;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ixnorel.android.AbstractTitleWindowListActivity;
import com.ixnorel.android.R;
import com.ixnorel.android.jsonfeeds.JsonCalendarActivity;

public class CalendarFreestyleActivity extends AbstractTitleWindowListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		title.setText(R.string.calendars_freestyle);
		
		// The index of each label in this array is the position that onListItemClick receives.
		String[] items = getResources().getStringArray(R.array.calendars_freestyle);
		
		setListAdapter(new ArrayAdapter<String>(this, R.layout.list_item, items));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		
		// Four positions, 0 to 3, are handled; any other position starts nothing. For example,
		// position 2 opens the world calendar.
		switch(position) {
			case 0:
				startActivity(new Intent(this, JsonCalendarActivity.class)
									.putExtra("url", getString(R.string.freestyle_cal_european_url))
									.putExtra("title", getString(R.string.freestyle_cal_european_title)));
				break;
			case 1:
				startActivity(new Intent(this, JsonCalendarActivity.class)
									.putExtra("url", getString(R.string.freestyle_cal_noram_url))
									.putExtra("title", getString(R.string.freestyle_cal_noram_title)));
				break;
			case 2:
				startActivity(new Intent(this, JsonCalendarActivity.class)
									.putExtra("url", getString(R.string.freestyle_cal_world_url))
									.putExtra("title", getString(R.string.freestyle_cal_world_title)));
				break;
			case 3:
				startActivity(new Intent(this, JsonCalendarActivity.class)
									.putExtra("url", getString(R.string.freestyle_cal_world_ski_url))
									.putExtra("title", getString(R.string.freestyle_cal_world_ski_title)));
		}
	}
}
