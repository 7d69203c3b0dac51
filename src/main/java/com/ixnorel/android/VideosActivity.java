/*
 * Videos screen: starts a FetchVideoTask on the fixed feed query in URL, which asks for at most 25
 * entries in JSON ordered by publish date. Tapping a row opens that row's url.
 */
package com.ixnorel.android;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.ixnorel.android.jsonfeeds.youtube.FetchVideoTask;
import com.ixnorel.android.jsonfeeds.youtube.YouTubeFeed;

public class VideosActivity extends AbstractTitleWindowListActivity {

	//YouTube video access urls
	private final static String URL = "http://gdata.youtube.com/feeds/mobile/videos"
		+ "?author=IxnoRelMag&orderby=published&start-index=1&max-results=25"
		+ "&alt=json&fields=entry(id,title,published,content"
		+ ",link[@rel=%22alternate%22],media:group(media:thumbnail[@height=%2290%22],"
		+ "yt:duration),gd:rating,yt:statistics)";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		//Change the title
		title.setText(R.string.ixnoRelVideos);
		
		// The task is local to onCreate and is given this activity as its context before execute.
		FetchVideoTask task = new FetchVideoTask();
		task.context = this;
		task.execute(URL);

	}
	
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		
		// The cast requires the list's items to be YouTubeFeed objects.
		YouTubeFeed item = (YouTubeFeed) l.getItemAtPosition(position);
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.url)));
	}
}
