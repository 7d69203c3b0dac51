/*
 * Downloads a JSON array from the first execute argument and turns each object into a ModelFeed
 * with title, date and url. On the UI thread it gives the list to a JsonFeedAdapter on the
 * JsonFeedListActivity held in context. An empty list swaps in the empty-results layout.
 */
package com.ixnorel.android.jsonfeeds;

import android.os.AsyncTask;

import com.ixnorel.android.R;
import com.ixnorel.android.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FetchFeedTask extends AsyncTask<String, Void, List<ModelFeed>> {

	public JsonFeedListActivity context;
	
	@Override
	protected List<ModelFeed> doInBackground(String... params) {
		List<ModelFeed> feedItems = new ArrayList<ModelFeed>();
	
		// Items are appended one at a time, so a failure at entry 3 keeps entries 0 to 2, and
		// those are shown.
		try {
			String jsonResults = NetworkUtils.getDataFromUrl(params[0]);
			JSONArray jsonFeed = new JSONArray(jsonResults);
						
			for (int i = 0; i < jsonFeed.length(); i++) {
				ModelFeed feedItem = new ModelFeed();
				JSONObject item = jsonFeed.getJSONObject(i);
				feedItem.title = item.getString("title");
				feedItem.date = item.getString("date");
				feedItem.url = item.getString("url");
				feedItems.add(feedItem);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return feedItems;
	}

	@Override
	protected void onPostExecute(List<ModelFeed> result) {
		super.onPostExecute(result);
		
		if (result.size() > 0) {
			context.getListView().setAdapter(new JsonFeedAdapter(context, R.layout.race_item, result));
		} else {
			context.setContentView(R.layout.empty_list_results);
		}
	}
}
