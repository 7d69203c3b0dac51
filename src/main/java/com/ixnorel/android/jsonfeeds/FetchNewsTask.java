/*
 * Downloads a JSON array of news items from the first execute argument and maps each object to a
 * ModelNews. On the UI thread it shows them through a NewsFeedAdapter on the NewsActivity held in
 * context, or shows the empty layout if none parsed.
 */
package com.ixnorel.android.jsonfeeds;

import android.os.AsyncTask;

import com.ixnorel.android.NewsActivity;
import com.ixnorel.android.R;
import com.ixnorel.android.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FetchNewsTask extends AsyncTask<String, Void, List<ModelNews>> {

	public NewsActivity context;
	
	@Override
	protected List<ModelNews> doInBackground(String... params) {
		List<ModelNews> feedItems = new ArrayList<ModelNews>();
	
		// Entries parsed before a failure stay in the list and are still shown.
		try {
			String jsonResults = NetworkUtils.getDataFromUrl(params[0]);
			JSONArray jsonFeed = new JSONArray(jsonResults);
						
			for (int i = 0; i < jsonFeed.length(); i++) {
				ModelNews feedItem = new ModelNews();
				JSONObject item = jsonFeed.getJSONObject(i);
				feedItem.title = item.getString("title");
				// The JSON keys differ from the field names here: "desc" fills description and
				// "img" fills url.
				feedItem.description = item.getString("desc");
				feedItem.date = item.getString("date");
				feedItem.link = item.getString("link");
				feedItem.url = item.getString("img");
				feedItems.add(feedItem);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return feedItems;
	}

	@Override
	protected void onPostExecute(List<ModelNews> result) {
		super.onPostExecute(result);
		
		if (result.size() > 0) {
			context.getListView().setAdapter(new NewsFeedAdapter(context, R.layout.news_item, result));
		} else {
			context.setContentView(R.layout.empty_list_results);
		}
	}
}
