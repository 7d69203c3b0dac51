/*
 * Binds YouTubeFeed entries to rows inflated from the layout id given at construction. Title, date
 * and description go into text views, and a DrawableManager created once from the context's
 * resources loads thumbUrl into the thumbnail image away from the calling thread.
 */
package com.ixnorel.android.jsonfeeds.youtube;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnorel.android.R;
import com.ixnorel.android.jsonfeeds.DrawableManager;

import java.util.List;

/**
 * Rows of videos: title, date, description, and the thumbnail loaded from thumbUrl.
 */
public class YouTubeAdapter extends ArrayAdapter<YouTubeFeed>
{
    private LayoutInflater inflater;
    private int resourceId;
    private DrawableManager drawableManager;

    public YouTubeAdapter(Context context, int resourceId, List<YouTubeFeed> feeds)
    {
        super(context, resourceId, feeds);

        inflater = LayoutInflater.from(context);
        this.resourceId = resourceId;
        drawableManager = new DrawableManager(context.getResources());
    }

    @Override
    public View getView(int position, View view, ViewGroup parent)
    {
        // The view parameter itself is reused: a null one is inflated with attachToRoot false, and
        // a recycled one keeps its old texts and image until the lines below overwrite them.
        if (view == null)
        {
            view = inflater.inflate(resourceId, parent, false);
        }

        YouTubeFeed feed = getItem(position);
        ((TextView)view.findViewById(R.id.title)).setText(feed.title);
        ((TextView)view.findViewById(R.id.date)).setText(feed.date);
        ((TextView)view.findViewById(R.id.description)).setText(feed.description);
        // The thumbnail id here is thumbnail, not news_thumbnail, so this adapter needs a layout
        // of its own.
        drawableManager.fetchDrawableOnThread(feed.thumbUrl, (ImageView)view.findViewById(R.id.thumbnail));

        return view;
    }
}
