/*
 * Calendar menu: shows the calendarsList string array as a plain list under a Calendars title and
 * opens one calendar activity for each row.
 */
package com.ixnorel.android;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ixnorel.android.calendars.CalendarAlpineActivity;
import com.ixnorel.android.calendars.CalendarFreestyleActivity;
import com.ixnorel.android.calendars.CalendarNordicActivity;

public class CalendarsActivity extends AbstractTitleWindowListActivity {

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Change the title
		title.setText(R.string.calendars);

		// Link this list to static String array: calendarsList
		String[] items = getResources().getStringArray(R.array.calendarsList);
		setListAdapter(new ArrayAdapter<String>(CalendarsActivity.this,
				R.layout.list_item, items));
	}

	
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);

		// Positions follow the order of calendarsList: 0 starts CalendarAlpineActivity, 1
		// CalendarFreestyleActivity and 2 CalendarNordicActivity. Any other position falls to
		// default and does nothing, so a fourth entry added to the array also needs a new case
		// here.
		switch (position) {
		case 0:
			// Start the first activity
			startActivity(new Intent(getApplicationContext(),CalendarAlpineActivity.class));
			break;
		case 1:
			// Start the second activity
			startActivity(new Intent(getApplicationContext(),CalendarFreestyleActivity.class));
			break;
		case 2:
			// Start the third activity
			startActivity(new Intent(getApplicationContext(),CalendarNordicActivity.class));
			break;
		default:
			break;

		}
	}
}
