/*
 * External links screen: builds one LinkItem for each name in linkNames, pairing it with the icon
 * and the linkUrls entry at the same index. It hands the list to LinksAdapter, and tapping a row
 * opens that row's URL.
 */
package com.ixnorel.android;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.ixnorel.android.links.LinkItem;
import com.ixnorel.android.links.LinksAdapter;

import java.util.ArrayList;

public class LinksActivity extends AbstractTitleWindowListActivity {

	private ArrayList<LinkItem> links = new ArrayList<LinkItem>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.links);
		
		//change the title
		title.setText(R.string.links);
		
		Resources res = getResources();
		String[] linkNames = res.getStringArray(R.array.linkNames);
		String[] linkUrls = res.getStringArray(R.array.linkUrls);
		Drawable[] linkIcons = {res.getDrawable(R.drawable.sr_red),
				res.getDrawable(R.drawable.sr_facebook),
				res.getDrawable(R.drawable.sr_twitter),
				res.getDrawable(R.drawable.sr_youtube),
				res.getDrawable(R.drawable.sr_red)
				};
		
		// The loop runs over linkNames, so linkIcons (five entries) and linkUrls must each be at
		// least as long or the indexing throws. For example, a sixth name would read linkIcons[5].
		int total = linkNames.length;
		for(int i=0; i< total; i++){
			links.add(new LinkItem(linkIcons[i],linkNames[i],linkUrls[i]));
		}
		setListAdapter(new LinksAdapter(this, R.layout.link_item, links));
	}
	
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		
		// The cast requires the adapter to return the LinkItem objects it was built with.
		LinkItem item = (LinkItem) l.getItemAtPosition(position);
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.linkUrl)));
	}
}
