/*
 * Shows a titled list of alpine calendars and opens the chosen one in JsonCalendarActivity.
 * onCreate fills the list from a string-array resource. onListItemClick maps each row position to
 * two string resources, a feed URL and a screen title, and passes them as the "url" and "title"
 * extras. The array's order must match the switch cases, so reordering or adding rows means
 * editing both together.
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

public class CalendarAlpineActivity extends AbstractTitleWindowListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		title.setText(R.string.calendars_alpine);
		
		// Row labels come only from this array, and its index is the position that onListItemClick
		// switches on.
		String[] items = getResources().getStringArray(R.array.calendars_alpine);
		
		setListAdapter(new ArrayAdapter<String>(this, R.layout.list_item, items));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		
		// Five positions, 0 to 4, are handled, and a click on any other position starts nothing.
		// For example, position 3 sends the noram URL and title strings.
		switch(position) {
			case 0:
				startActivity(new Intent(this, JsonCalendarActivity.class)
									.putExtra("url", getString(R.string.alpine_cal_european_url))
									.putExtra("title", getString(R.string.alpine_cal_european_title)));
				break;
			case 1:
				startActivity(new Intent(this, JsonCalendarActivity.class)
									.putExtra("url", getString(R.string.alpine_cal_fis_jr_url))
									.putExtra("title", getString(R.string.alpine_cal_fis_jr_title)));
				break;
			case 2:
				startActivity(new Intent(this, JsonCalendarActivity.class)
									.putExtra("url", getString(R.string.alpine_cal_fis_world_url))
									.putExtra("title", getString(R.string.alpine_cal_fis_world_title)));
				break;
			case 3:
				startActivity(new Intent(this, JsonCalendarActivity.class)
									.putExtra("url", getString(R.string.alpine_cal_noram_url))
									.putExtra("title", getString(R.string.alpine_cal_noram_title)));
				break;
			case 4:
				startActivity(new Intent(this, JsonCalendarActivity.class)
									.putExtra("url", getString(R.string.alpine_cal_youth_url))
									.putExtra("title", getString(R.string.alpine_cal_youth_title)));
		}
	}
}
