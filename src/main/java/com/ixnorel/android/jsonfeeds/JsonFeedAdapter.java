/*
 * Binds ModelFeed items to rows inflated from the layout id passed in, writing each item's title
 * and date into the row's title and date text views.
 */
package com.ixnorel.android.jsonfeeds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ixnorel.android.R;

import java.util.List;

/**
 * Rows of races, each showing the race's title and date.
 */
public class JsonFeedAdapter extends ArrayAdapter<ModelFeed> {

	private LayoutInflater inflater;
	private int resourceId;
	
	public JsonFeedAdapter(Context context, int resId, List<ModelFeed> items) {
		super(context, resId, items);
		inflater = LayoutInflater.from(context);
		resourceId = resId;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		View resultView = view;
		
		// A recycled row is reused as it is, and only a null view inflates a new one; attachToRoot
		// is false so the list attaches the row itself, and the layout must hold title and date
		// ids or setText fails on null.
		if (resultView == null) {
			resultView = inflater.inflate(resourceId, parent, false);
		}
		
		ModelFeed item = getItem(position);
		((TextView) resultView.findViewById(R.id.title)).setText(item.title);
		((TextView) resultView.findViewById(R.id.date)).setText(item.date);
		return resultView;
	}
}
