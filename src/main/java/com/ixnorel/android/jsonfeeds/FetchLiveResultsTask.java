/*
 * Fetches a JSON array of live events from the first execute argument and parses each entry into a
 * ModelLiveEvent with name, date and url. On the UI thread it lists them on the
 * ResultsWorldCupTimingActivity held in context through a JsonLiveAdapter. The result is null when
 * the JSON array is empty or when a failure comes before the array is allocated, and onPostExecute
 * then shows the empty layout.
 */
package com.ixnorel.android.jsonfeeds;

import android.os.AsyncTask;

import com.ixnorel.android.R;
import com.ixnorel.android.results.ResultsWorldCupTimingActivity;
import com.ixnorel.android.utils.NetworkUtils;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

public class FetchLiveResultsTask extends AsyncTask<String, Void, ModelLiveEvent[]> {

	public ResultsWorldCupTimingActivity context;
	
	@Override
	protected ModelLiveEvent[] doInBackground(String... params) {
		ModelLiveEvent[] modelLiveEvents = null;
	
		try {
			String jsonResults = NetworkUtils.getDataFromUrl(params[0]);
			JSONArray json = new JSONArray(jsonResults);
			if (json.length() > 0) {
				// The array is allocated before parsing; a failure midway leaves null entries at
				// the end, which the catch below drops.
				modelLiveEvents = new ModelLiveEvent[json.length()];
				
				for (int i = 0; i < json.length(); i++) {
					ModelLiveEvent modelEvent = new ModelLiveEvent();
					JSONObject item = json.getJSONObject(i);
					modelEvent.name = item.getString("name");
					modelEvent.date = item.getString("date");
					modelEvent.url = item.getString("url");
					modelLiveEvents[i] = modelEvent;
				}
			}
		} catch (Exception ex) {
			// For example, with 5 entries and a failure at index 2, indexOf(null) is 2, so the
			// copy keeps entries 0 and 1.
			ex.printStackTrace();
			// Keeps the events parsed before the failure, up to the first null entry.
			if (modelLiveEvents != null)
				modelLiveEvents = Arrays.copyOf(modelLiveEvents, Arrays.asList(modelLiveEvents).indexOf(null));
		}

		return modelLiveEvents;
	}

	@Override
	protected void onPostExecute(ModelLiveEvent[] result) {
		super.onPostExecute(result);
		
		if (result == null || result.length <= 0) {
			context.setContentView(R.layout.empty_list_results);
		} else {
			context.getListView().setAdapter(new JsonLiveAdapter(context, R.layout.live_event, result));
		}
	}
}
