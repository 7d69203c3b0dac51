/*
 * Binds each ModelLiveEvent to a row that shows its name and date, inflating a row layout only
 * when the list offers no view to recycle. FetchLiveResultsTask creates this adapter only for a
 * non-empty array, and the url field is not shown here.
 */
package com.ixnorel.android.jsonfeeds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixnorel.android.R;

/**
 * Adapts a non-null ModelLiveEvent array.
 */
public class JsonLiveAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private ModelLiveEvent[] events;
	private int resourceId;
	
	public JsonLiveAdapter(Context context, int resId, ModelLiveEvent[] data) {
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		events = data;
		resourceId = resId;
	}
	
	@Override
	public int getCount() {
		return events.length;
	}

	@Override
	public ModelLiveEvent getItem(int position) {
		return events[position];
	}

	@Override
	public long getItemId(int position) {
		// Every position reports id 0.
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// A recycled view still holds the text of the last event bound to it; both fields are
		// overwritten below whenever their views exist.
		View resultView = view;
		
		if (resultView == null) {
			resultView = inflater.inflate(resourceId, parent, false);
		}
		
		ModelLiveEvent event = getItem(position);
		if (event != null) {
			TextView nameView = (TextView) resultView.findViewById(R.id.liveName);
			TextView dateView = (TextView) resultView.findViewById(R.id.liveDate);
			
			if (nameView != null) {
				nameView.setText(event.name);
			}
			if (dateView != null) {
				dateView.setText(event.date);
			}
		}
		return resultView;
	}
}
