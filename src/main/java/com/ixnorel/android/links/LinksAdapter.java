/*
 * Binds a list of LinkItem objects to rows inflated from the layout id given to the constructor.
 * Each row's title and icon views are cached in a ViewHolder stored as the row's tag, so recycled
 * rows skip findViewById.
 */
package com.ixnorel.android.links;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnorel.android.R;

import java.util.ArrayList;
import java.util.List;

public class LinksAdapter extends ArrayAdapter<LinkItem>
{
    private LayoutInflater mInflater;
    private int resourceId;
    /**
     * The same list handed to the superclass; getCount and getView read it directly.
     */
    private List<LinkItem> links;

    public LinksAdapter(Context context, int resourceId, ArrayList<LinkItem> links)
    {
        super(context, resourceId, links);

        mInflater = LayoutInflater.from(context);
        this.resourceId = resourceId;
        this.links = links;
    }

    @Override
    public int getCount()
    {
        return links.size();
    }

    @Override
    public long getItemId(int i)
    {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup)
    {
        ViewHolder holder;
        // Only fresh rows are inflated and given a holder; recycled rows already carry one.
        if (view == null)
        {
            view = mInflater.inflate(resourceId, null);

            holder = new ViewHolder();
            holder.titleText = (TextView)view.findViewById(R.id.linkName);
            holder.icon = (ImageView)view.findViewById(R.id.linkIcon);

            view.setTag(holder);
        }
        else
        {
            holder = (ViewHolder)view.getTag();
        }

        LinkItem link = links.get(i);
        holder.titleText.setText(link.linkName);
        // The link's address rides on the title view as its tag, so any code holding that view can
        // read it back.
        holder.titleText.setTag(link.linkUrl);
        holder.icon.setImageDrawable(link.linkImage);

        return view;
    }

    static class ViewHolder
    {
        TextView titleText;
        ImageView icon;
    }
}
