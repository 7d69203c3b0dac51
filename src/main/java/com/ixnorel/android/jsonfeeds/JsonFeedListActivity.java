/*
 * Shows the "title" extra in the title bar, then starts FetchFeedTask on the "url" extra to load
 * the race list. Tapping a row opens JsonResultActivity with the tapped ModelFeed's url and title
 * as extras.
 */
package com.ixnorel.android.jsonfeeds;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.ixnorel.android.AbstractTitleWindowListActivity;

/**
 * Lists the races of the feed named by the "url" extra; a tap opens that race's results table.
 */
public class JsonFeedListActivity extends AbstractTitleWindowListActivity {

	private FetchFeedTask task;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Bundle extras = getIntent().getExtras();
		title.setText(extras.getString("title"));
		
		task = new FetchFeedTask();
		task.context = this;
		task.execute(extras.getString("url"));
	}
	
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		
		// getItemAtPosition hands back the adapter's item, and the cast means the list's adapter
		// must hold ModelFeed objects.
		ModelFeed item = (ModelFeed) l.getItemAtPosition(position);
		startActivity(new Intent(getApplicationContext(), JsonResultActivity.class)
				.putExtra("url", item.url).putExtra("title", item.title));
	}
}
