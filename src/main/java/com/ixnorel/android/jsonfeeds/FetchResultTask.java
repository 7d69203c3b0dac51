/*
 * Downloads one result sheet as a JSON object from the first execute argument and parses its
 * title, date and ranked items into a ModelResult in the background. It then asks the
 * JsonResultActivity held in context to build its table. The model is never null, so onPostExecute
 * decides only on items.
 */
package com.ixnorel.android.jsonfeeds;

import android.os.AsyncTask;

import com.ixnorel.android.R;
import com.ixnorel.android.utils.NetworkUtils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public class FetchResultTask extends AsyncTask<String, Void, ModelResult> {

	public JsonResultActivity context;
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	protected ModelResult doInBackground(String... params) {
		ModelResult modelResult = new ModelResult();
	
		try {
			String jsonResults = NetworkUtils.getDataFromUrl(params[0]);
			JSONObject jsonFeed = (JSONObject) new JSONTokener(jsonResults).nextValue();

			modelResult.title = jsonFeed.getString("title");
			modelResult.date = jsonFeed.getString("date");
			
			JSONArray jsonItems = jsonFeed.getJSONArray("items");
			// items is assigned after the whole loop, so a failure on any entry leaves it null and
			// the empty-results layout replaces the table. An empty "items" array has the same
			// effect.
			if (jsonItems.length() > 0) {
				JsonResultItem[] resultItems = new JsonResultItem[jsonItems.length()];
				for (int i = 0; i < jsonItems.length(); i++) {
					JsonResultItem resultItem = new JsonResultItem();
					JSONObject item = jsonItems.getJSONObject(i);
					resultItem.name = item.getString("name");
					resultItem.nation = item.getString("nation");
					resultItem.rank = item.getString("rank");
					resultItem.total = item.getString("total");
					resultItems[i] = resultItem;
				}
				modelResult.items = resultItems;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return modelResult;
	}

	@Override
	protected void onPostExecute(ModelResult result) {
		super.onPostExecute(result);
		
		// loadResultTable indexes items directly and reads nothing else from the model, so title
		// and date do not reach the table.
		if (result.items == null || result.items.length <= 0) {
			context.setContentView(R.layout.empty_results);
		} else {
			context.loadResultTable(result);
		}
	}	
}
