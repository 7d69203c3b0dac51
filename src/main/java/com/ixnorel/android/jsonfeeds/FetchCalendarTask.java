/*
 * Downloads a calendar JSON object from the URL given as the first execute argument and parses it
 * into a ModelCalendar off the UI thread. The caller must set context before execute, because
 * onPostExecute uses it either to show an empty layout or to install a JsonCalendarAdapter.
 */
package com.ixnorel.android.jsonfeeds;

import android.os.AsyncTask;

import com.ixnorel.android.R;
import com.ixnorel.android.calendars.ModelCalendar;
import com.ixnorel.android.calendars.ModelEvent;
import com.ixnorel.android.utils.NetworkUtils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public class FetchCalendarTask extends AsyncTask<String, Void, ModelCalendar> {

	public JsonCalendarActivity context;
	
	@Override
	protected ModelCalendar doInBackground(String... params) {
		ModelCalendar modelCal = new ModelCalendar();
	
		// Any failure, whether a network error, a top-level value that is not an object
		// (ClassCastException) or a missing key, is printed, and the partly filled model is
		// returned.
		try {
			String jsonData = NetworkUtils.getDataFromUrl(params[0]);
			JSONObject json = (JSONObject) new JSONTokener(jsonData).nextValue();

			modelCal.name = json.getString("name");
			
			JSONArray jsonEvents = json.getJSONArray("events");
			if (jsonEvents.length() > 0) {
				// events is assigned only after every entry parses. One bad entry therefore leaves
				// events null and the empty layout shows, although name may already be set.
				ModelEvent[] modelEvents = new ModelEvent[jsonEvents.length()];
				for (int i = 0; i < jsonEvents.length(); i++) {
					JSONObject jsonEvent = jsonEvents.getJSONObject(i);
					ModelEvent modelEvent = new ModelEvent();
					modelEvent.cat = jsonEvent.getString("cat");
					modelEvent.date = jsonEvent.getString("date");
					modelEvent.disc = jsonEvent.getString("disc");
					modelEvent.gender = jsonEvent.getString("gender");
					modelEvent.nation = jsonEvent.getString("nation");
					modelEvent.place = jsonEvent.getString("place");
					modelEvents[i] = modelEvent;
				}
				modelCal.events = modelEvents;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return modelCal;
	}

	@Override
	protected void onPostExecute(ModelCalendar result) {
		super.onPostExecute(result);
		
		// Events must be non-empty here, because JsonCalendarAdapter indexes the events array
		// directly.
		if (result == null || result.events == null || result.events.length <= 0) {
			context.setContentView(R.layout.empty_list_results);
		} else {
			context.getListView().setAdapter(new JsonCalendarAdapter(context, R.layout.calendar_item, result));
		}
	}
}
