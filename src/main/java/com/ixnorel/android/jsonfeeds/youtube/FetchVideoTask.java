/*
 * Downloads JSON text on a background thread from the URL passed as the first execute argument. It
 * turns each element of feed.entry into a YouTubeFeed with a title, a formatted date, the first
 * link, an optional rating and thumbnail, and a description. onPostExecute then receives the list
 * on the UI thread and installs a YouTubeAdapter on the activity held in context. Callers must
 * assign context before calling execute, because onPostExecute reads it.
 */
package com.ixnorel.android.jsonfeeds.youtube;

import android.os.AsyncTask;

import com.ixnorel.android.R;
import com.ixnorel.android.VideosActivity;
import com.ixnorel.android.utils.DateUtils;
import com.ixnorel.android.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public class FetchVideoTask extends AsyncTask<String, Void, List<YouTubeFeed>>
{
    private static final String NO_DESCRIPTION = "No description available...";
    public VideosActivity context;

    private String jsonResults;

    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();
    }

    @Override
    protected List<YouTubeFeed> doInBackground(String... strings)
    {
        List<YouTubeFeed> feedItems = new ArrayList<YouTubeFeed>();

        try
        {
            // Any network or JSON failure jumps to the catch block, so the entries parsed before
            // the failure are still returned.
            jsonResults = NetworkUtils.getDataFromUrl(strings[0]);
            JSONObject root = (JSONObject)new JSONTokener(jsonResults).nextValue();

            JSONObject feed = root.getJSONObject("feed");
            JSONArray entries = feed.getJSONArray("entry");
            for (int i = 0; i < entries.length(); i++)
            {
                YouTubeFeed feedItem = new YouTubeFeed();

                JSONObject entry = entries.getJSONObject(i);
                feedItem.title = entry.getJSONObject("title").getString("$t");

                // For example, "2012-03-04T10:20:30.000Z" becomes "2012-03-04 10:20:30.000" before
                // DateUtils parses it.
                String dateText = entry.getJSONObject("published").getString("$t").replace('T', ' ').replace('Z', ' ').trim();
                Date date = DateUtils.parse(dateText);

                feedItem.date = DateUtils.format(date);
                feedItem.url = entry.getJSONArray("link").getJSONObject(0).getString("href");

                // Rating and thumbnail are optional; when they are absent, rating stays 0 and
                // thumbUrl stays null.
                if (!entry.isNull("gd$rating"))
                    feedItem.rating = Float.valueOf(entry.getJSONObject("gd$rating").getString("average")).floatValue();

                if (!entry.isNull("media$group"))
                {
                    JSONObject mediaGroup = entry.getJSONObject("media$group");
                    feedItem.thumbUrl = mediaGroup.getJSONArray("media$thumbnail").getJSONObject(0).getString("url");
                }

                // A missing content object throws, but an empty string is replaced by the
                // placeholder text.
                feedItem.description = entry.getJSONObject("content").getString("$t");
                if (feedItem.description.length() == 0)
                    feedItem.description = NO_DESCRIPTION;

                feedItems.add(feedItem);
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        return feedItems;
    }

    @Override
    protected void onPostExecute(List<YouTubeFeed> feeds)
    {
        super.onPostExecute(feeds);

        // An empty list, whether from no entries or an early failure, swaps in the empty-results
        // layout instead of an adapter.
        if (!feeds.isEmpty())
            context.setListAdapter(new YouTubeAdapter(context, R.layout.feed_item, feeds));
        else
            context.setContentView(R.layout.empty_list_results);
    }
}
