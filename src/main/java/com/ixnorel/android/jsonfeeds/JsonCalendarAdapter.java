/*
 * Adapts a ModelCalendar's events array to list rows, reusing recycled row views and filling the
 * title, date and place text views when the inflated layout has them. FetchCalendarTask builds
 * this adapter only when events is non-empty, and the count and items read that array directly.
 */
package com.ixnorel.android.jsonfeeds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixnorel.android.R;
import com.ixnorel.android.calendars.ModelCalendar;
import com.ixnorel.android.calendars.ModelEvent;

public class JsonCalendarAdapter extends BaseAdapter {

	public static final String LOG_TAG = JsonCalendarAdapter.class.getSimpleName();
	
	private LayoutInflater inflater;
	private ModelCalendar calendar;
	private int resource;
	
	public JsonCalendarAdapter(Context context, int layoutId, ModelCalendar modelCal) {
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		calendar = modelCal;
		resource = layoutId;
	}
	
	@Override
	public View getView(int position, View view, ViewGroup parent) {
		View resultView = view;
		// A null view means no row can be recycled, so one is inflated without being attached; the
		// list attaches it.
		if (resultView == null) {
			resultView = inflater.inflate(resource, parent, false);
		}
		
		ModelEvent modelEvent = getItem(position);
		if (modelEvent != null) {
			TextView titleView = (TextView) resultView.findViewById(R.id.title);
			TextView dateView = (TextView) resultView.findViewById(R.id.date);
			TextView placeView = (TextView) resultView.findViewById(R.id.place);
			
			if (titleView != null) {
				// Joins discipline, category and gender with spaces; for example, "A", "B" and "C"
				// give "A B C".
				titleView.setText(modelEvent.disc + " " + modelEvent.cat + " " + modelEvent.gender);
			}
			if (dateView != null) {
				dateView.setText(modelEvent.date);
			}
			if (placeView != null) {
				// Place comes before nation; for example, "X" and "Y" give "X, Y".
				placeView.setText(modelEvent.place + ", " + modelEvent.nation);
			}
		}
		return resultView;
	}

	@Override
	public ModelEvent getItem(int position) {
		return calendar.events[position];
	}

	@Override
	public int getCount() {
		return calendar.events.length;
	}
	
	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}
}
