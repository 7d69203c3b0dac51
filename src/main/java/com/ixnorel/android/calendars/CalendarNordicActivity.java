/*
 * Shows a titled list of nordic calendars and opens the chosen one in JsonCalendarActivity,
 * passing a URL and a title string resource as the "url" and "title" extras. Row order in the
 * string array must match the cases below.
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

public class CalendarNordicActivity extends AbstractTitleWindowListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		title.setText(R.string.calendars_nordic);
		
		String[] items = getResources().getStringArray(R.array.calendars_nordic);
		
		setListAdapter(new ArrayAdapter<String>(this, R.layout.list_item, items));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		
		// Only positions 0 to 2 start an activity. For example, position 1 sends the world
		// calendar's URL and title.
		switch(position) {
			case 0:
				startActivity(new Intent(this, JsonCalendarActivity.class)
									.putExtra("url", getString(R.string.nordic_cal_fis_jr_url))
									.putExtra("title", getString(R.string.nordic_cal_fis_jr_title)));
				break;
			case 1:
				startActivity(new Intent(this, JsonCalendarActivity.class)
									.putExtra("url", getString(R.string.nordic_cal_world_url))
									.putExtra("title", getString(R.string.nordic_cal_world_title)));
				break;
			case 2:
				startActivity(new Intent(this, JsonCalendarActivity.class)
									.putExtra("url", getString(R.string.nordic_cal_youth_url))
									.putExtra("title", getString(R.string.nordic_cal_youth_title)));
		}
	}
}
