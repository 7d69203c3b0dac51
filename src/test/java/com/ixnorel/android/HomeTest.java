/*
 * Checks the home grid and the title-bar icon. The first test builds IxnoRel, expects seven tiles
 * each with a label and an image, and clicks them in turn: six start named activity classes and
 * the seventh views the magazine URL. It then clicks the ad text and the magazine text under the
 * grid. The second test checks that home and LinksActivity show a non-empty title and that the
 * icon restarts IxnoRel with FLAG_ACTIVITY_CLEAR_TOP. assertView is shared by the other tests for
 * view intents.
 */
package com.ixnorel.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	@Test
	public void homeShowsSevenTilesThatOpenTheirScreens() {
		IxnoRel home = Robolectric.buildActivity(IxnoRel.class).setup().get();
		GridView grid = (GridView) home.findViewById(R.id.gridview);
		String[] labels = {"Results", "Standings", "News", "Videos", "Links", "Calendars", "Magazine"};
		Class<?>[] screens = {ResultsActivity.class, StandingsActivity.class, NewsActivity.class,
				VideosActivity.class, LinksActivity.class, CalendarsActivity.class};
		assertEquals(labels.length, grid.getAdapter().getCount());
		for (int i = 0; i < labels.length; i++) {
			View tile = grid.getAdapter().getView(i, null, grid);
			assertEquals(labels[i], ((TextView) tile.findViewById(R.id.grid_label)).getText().toString());
			assertNotNull(((ImageView) tile.findViewById(R.id.grid_img)).getDrawable());
			shadowOf(grid).performItemClick(i);
			Intent next = shadowOf(home).getNextStartedActivity();
			// screens has six entries against seven labels, so index 6, Magazine, takes the else
			// branch and must be a view intent.
			if (i < screens.length) {
				assertEquals(screens[i].getName(), next.getComponent().getClassName());
			} else {
				assertView(next, home.getString(R.string.app_mag_url));
			}
		}

		// The two texts under the grid reach getAd and getMagazine through android:onClick.
		ViewGroup page = (ViewGroup) grid.getParent();
		page.findViewById(R.id.adview).performClick();
		assertView(shadowOf(home).getNextStartedActivity(), home.getString(R.string.app_ad_url));
		// The magazine text is found by position as the page's child at index 2, so reordering the
		// layout changes what this click reaches.
		page.getChildAt(2).performClick();
		assertView(shadowOf(home).getNextStartedActivity(), home.getString(R.string.app_mag_url));
	}

	@Test
	public void titleBarIconReturnsHome() {
		Activity[] screens = {Robolectric.buildActivity(IxnoRel.class).setup().get(),
				Robolectric.buildActivity(LinksActivity.class).setup().get()};
		for (Activity screen : screens) {
			assertTrue(((TextView) screen.findViewById(R.id.title)).getText().length() > 0);
			screen.findViewById(R.id.titlebarIcon).performClick();
			Intent next = shadowOf(screen).getNextStartedActivity();
			assertEquals(IxnoRel.class.getName(), next.getComponent().getClassName());
			// Masking ignores any other flags the intent carries.
			assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
		}
	}

	static void assertView(Intent intent, String url) {
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(url, intent.getDataString());
	}
}
