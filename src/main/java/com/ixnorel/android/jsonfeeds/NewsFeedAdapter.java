/*
 * Binds ModelNews items to rows inflated from the given layout id. Each row gets its title, date
 * and description in text views, and a DrawableManager built once per adapter from the context's
 * resources loads the item's url into the news_thumbnail image on a thread of its own.
 */
package com.ixnorel.android.jsonfeeds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnorel.android.R;

import java.util.List;

/**
 * Rows of news items: title, date, description, and the thumbnail loaded from the item's url.
 */
public class NewsFeedAdapter extends ArrayAdapter<ModelNews> {

	private LayoutInflater inflater;
	private int resourceId;
	private DrawableManager drawableManager;
	
	public NewsFeedAdapter(Context context, int resId, List<ModelNews> items) {
		super(context, resId, items);
		inflater = LayoutInflater.from(context);
		resourceId = resId;
		drawableManager = new DrawableManager(context.getResources());
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		View resultView = view;
		
		if (resultView == null) {
			resultView = inflater.inflate(resourceId, parent, false);
		}
		
		ModelNews item = getItem(position);
		((TextView) resultView.findViewById(R.id.title)).setText(item.title);
		((TextView) resultView.findViewById(R.id.date)).setText(item.date);
		((TextView) resultView.findViewById(R.id.description)).setText(item.description);
		// The image request is made on every getView, recycled rows included, and returns before
		// the picture arrives; FeedsTest polls the ImageView to see it, and a url that cannot be
		// fetched ends in the default image.
		drawableManager.fetchDrawableOnThread(item.url, (ImageView) resultView.findViewById(R.id.news_thumbnail));
		return resultView;
	}
}
