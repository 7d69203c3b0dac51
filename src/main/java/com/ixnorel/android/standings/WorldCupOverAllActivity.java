/*
 * Shows a list of standings categories for either the men's or the women's side, and opens a JSON
 * results screen for the category tapped. onCreate reads a boolean "type" extra to pick the side,
 * sets the title and fills the list. onListItemClick uses that same flag to choose which set of
 * URL and title string resources to send. Each tap starts JsonResultActivity with "url" and
 * "title" extras.
 */
package com.ixnorel.android.standings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ixnorel.android.AbstractTitleWindowListActivity;
import com.ixnorel.android.R;
import com.ixnorel.android.jsonfeeds.JsonResultActivity;

public class WorldCupOverAllActivity extends AbstractTitleWindowListActivity {

	//flag for mens or womens
	private boolean type = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();
		// Bundle.getBoolean returns false when the key is missing, so a caller that sends no
		// "type" gets the women's screen.
		type = intent.getExtras().getBoolean("type");

		// Entry 0 of standingsList titles the men's screen and entry 2 the women's.
		String[] standings = getResources().getStringArray(R.array.standingsList);
		if (type)
			title.setText(standings[0]);
		else
			title.setText(standings[2]);

		// Both sides show the same rows from standingsTypeList, so the case numbers below must
		// follow that array's order.
		setListAdapter(new ArrayAdapter<String>(this, R.layout.list_item, getResources().getStringArray(R.array.standingsTypeList)));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);

		// Only the choice of string resources differs between the two branches. The target
		// activity and the extra keys are the same in both.
		if (type) {
			switch (position) {
				case 0:
					// For example, on the men's side, tapping row 2 sends the giant slalom URL and
					// title.
					startActivity(new Intent(getApplicationContext(), JsonResultActivity.class)
							.putExtra("url", getString(R.string.standings_mens_combined_url))
							.putExtra("title", getString(R.string.standings_mens_combined_title)));
					break;
				case 1:
					startActivity(new Intent(getApplicationContext(), JsonResultActivity.class)
							.putExtra("url", getString(R.string.standings_mens_downhill_url))
							.putExtra("title", getString(R.string.standings_mens_downhill_title)));
					break;
				case 2:
					startActivity(new Intent(getApplicationContext(), JsonResultActivity.class)
							.putExtra("url", getString(R.string.standings_mens_giant_slalom_url))
							.putExtra("title", getString(R.string.standings_mens_giant_slalom_title)));
					break;
				case 3:
					startActivity(new Intent(getApplicationContext(), JsonResultActivity.class)
							.putExtra("url", getString(R.string.standings_mens_slalom_url))
							.putExtra("title", getString(R.string.standings_mens_slalom_title)));
					break;
				case 4:
					startActivity(new Intent(getApplicationContext(), JsonResultActivity.class)
							.putExtra("url", getString(R.string.standings_mens_superg_url))
							.putExtra("title", getString(R.string.standings_mens_superg_title)));
					break;
				// On the men's side, any row past 4 lands here and opens nothing. For example,
				// tapping row 5 does nothing here, while the same row opens a screen on the
				// women's side.
				default:
					break;
			}
		}
		else {
			switch (position) {
				case 0:
					startActivity(new Intent(getApplicationContext(), JsonResultActivity.class)
							.putExtra("url", getString(R.string.standings_womens_combined_url))
							.putExtra("title", getString(R.string.standings_womens_combined_title)));
					break;
				case 1:
					startActivity(new Intent(getApplicationContext(), JsonResultActivity.class)
							.putExtra("url", getString(R.string.standings_womens_downhill_url))
							.putExtra("title", getString(R.string.standings_womens_downhill_title)));
					break;
				case 2:
					startActivity(new Intent(getApplicationContext(), JsonResultActivity.class)
							.putExtra("url", getString(R.string.standings_womens_giant_slalom_url))
							.putExtra("title", getString(R.string.standings_womens_giant_slalom_title)));
					break;
				case 3:
					startActivity(new Intent(getApplicationContext(), JsonResultActivity.class)
							.putExtra("url", getString(R.string.standings_womens_slalom_url))
							.putExtra("title", getString(R.string.standings_womens_slalom_title)));
					break;
				case 4:
					startActivity(new Intent(getApplicationContext(), JsonResultActivity.class)
							.putExtra("url", getString(R.string.standings_womens_superg_url))
							.putExtra("title", getString(R.string.standings_womens_superg_title)));
					break;
				// This sixth category has a case only on the women's side.
				case 5:
					startActivity(new Intent(getApplicationContext(), JsonResultActivity.class)
							.putExtra("url", getString(R.string.standings_womens_wco_url))
							.putExtra("title", getString(R.string.standings_womens_wco_title)));
					break;
				default:
					break;
			}
		}
	}

}
