/*
 * Home screen: a grid filled by MainImageAdapter, where the tapped position chooses the next
 * screen, plus two click handlers that open web pages in whatever app handles the link. It extends
 * the title-bar base but replaces the base's main layout with the grid layout right after
 * super.onCreate. The title TextView found by the base is still the one given the app name.
 */
package com.ixnorel.android;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.ixnorel.android.jsonfeeds.MainImageAdapter;

public class IxnoRel extends AbstractTitleWindowActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.grid);

		// Change the title
		title.setText(R.string.app_name);

		/***
		 * Custom grid view main page activity using a selected set of images as
		 * gridview icons
		 ***/
		GridView gridview = (GridView) findViewById(R.id.gridview);
		gridview.setAdapter(new MainImageAdapter(IxnoRel.this));
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) {

				// Positions 0 to 5 open Results, Standings, News, Videos, Links and Calendars in
				// that order, so the adapter's image order must match. Position 6 opens
				// app_mag_url just as getMagazine does, and other positions are ignored.
				switch (position) {

				case 0:
					startActivity(new Intent(getApplicationContext(),
							ResultsActivity.class));
					break;

				case 1:
					startActivity(new Intent(getApplicationContext(),
							StandingsActivity.class));
					break;

				case 2:
					startActivity(new Intent(getApplicationContext(),
							NewsActivity.class));
					break;

				case 3:
					startActivity(new Intent(getApplicationContext(),
							VideosActivity.class));
					break;

				case 4:
					startActivity(new Intent(getApplicationContext(),
							LinksActivity.class));
					break;
					
				case 5:
					startActivity(new Intent(getApplicationContext(),
					    		    CalendarsActivity.class));
					break;
					
				case 6:
					String uri = getString(R.string.app_mag_url);
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
					break;

				default:
					break;

				}
			}
		});
	}
	
	/** Clickable text to open the app ad link **/
	public void getAd(View v) {
		// The public void name(View) signature is the shape a layout's android:onClick attribute
		// needs in order to call this method.
		String uri = getString(R.string.app_ad_url);
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
	}
	
	/** Clickable text to open the magazine link **/
	public void getMagazine(View v) {
		String uri = getString(R.string.app_mag_url);
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
	}
}
