/*
 * News screen: onCreate hands this activity to a FetchNewsTask and starts it with the
 * news_feed_url string. Tapping a row opens that item's link in whatever app views it.
 */
package com.ixnorel.android;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.ixnorel.android.jsonfeeds.FetchNewsTask;
import com.ixnorel.android.jsonfeeds.ModelNews;

public class NewsActivity extends AbstractTitleWindowListActivity {
	
	private FetchNewsTask task;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		//Change the title
		title.setText(R.string.ixnoRelNews);
		
		task = new FetchNewsTask();
		task.context = this;
		task.execute(getString(R.string.news_feed_url));
	}
	
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		
		// The cast requires the list's items to be ModelNews objects, whose link must parse as a
		// URI.
		ModelNews item = (ModelNews) l.getItemAtPosition(position);
		startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(item.link)));
	}
}
