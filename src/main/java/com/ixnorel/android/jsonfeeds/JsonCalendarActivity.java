package com.ixnorel.android.jsonfeeds;

import android.os.Bundle;

import com.ixnorel.android.AbstractTitleWindowListActivity;

/**
 * Lists the events of the calendar feed named by the "url" extra.
 */
public class JsonCalendarActivity extends AbstractTitleWindowListActivity {

	private FetchCalendarTask task;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Bundle extras = getIntent().getExtras();
		title.setText(extras.getString("title"));
		
		task = new FetchCalendarTask();
		task.context = this;
		task.execute(extras.getString("url"));
	}
}
