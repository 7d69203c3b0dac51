/*
 * Feeds a fixed grid of seven tiles, each an icon with a text label, to an adapter view. getCount
 * and getView read two parallel arrays by the same position, so both arrays must keep the same
 * length and order.
 */
package com.ixnorel.android.jsonfeeds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnorel.android.R;

public class MainImageAdapter extends BaseAdapter
{
    /**
     * Icon for each tile; index i pairs with imageLabels[i].
     */
    private Integer[] imageIds =
    {
        R.drawable.ic_results,
        R.drawable.ic_standings,
        R.drawable.ic_news,
        R.drawable.ic_videos,
        R.drawable.ic_links,
        R.drawable.ic_calendar,
        R.drawable.ic_action_book
    };

    /**
     * String resource ids, not text; setText resolves each id to its label.
     */
    private Integer[] imageLabels =
    {
        R.string.results,
        R.string.standings,
        R.string.news,
        R.string.videos,
        R.string.links,
        R.string.calendars,
        R.string.magazine
    };

    private LayoutInflater inflater;

    public MainImageAdapter(Context context)
    {
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount()
    {
        return imageIds.length;
    }

    @Override
    public Object getItem(int position)
    {
        return null;
    }

    @Override
    public long getItemId(int position)
    {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View listItem = convertView;
        // Reuses the recycled tile when the view supplies one and inflates only when it is null,
        // with attachToRoot false so the parent adds the tile itself.
        if (listItem == null)
        {
          listItem = inflater.inflate(R.layout.grid_image, parent, false);
        }

        ImageView imageView = (ImageView)listItem.findViewById(R.id.grid_img);
        imageView.setImageResource(imageIds[position]);

        TextView textView = (TextView)listItem.findViewById(R.id.grid_label);
        textView.setText(imageLabels[position]);

        return listItem;
    }
}
