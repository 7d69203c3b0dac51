/*
 * Walks the menu screens without network. Each test opens a ListActivity through Robolectric,
 * clicks rows through the ListView shadow and reads the intent the screen started. Rows that open
 * feeds are checked against pairs of string resource ids for the url and title extras, given as
 * flat varargs, so the pairs must follow the row order. open, tap and string are also used by
 * FeedsTest.
 */
package com.ixnorel.android;

import static com.ixnorel.android.R.string.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ListActivity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnorel.android.calendars.CalendarAlpineActivity;
import com.ixnorel.android.calendars.CalendarFreestyleActivity;
import com.ixnorel.android.calendars.CalendarNordicActivity;
import com.ixnorel.android.jsonfeeds.JsonCalendarActivity;
import com.ixnorel.android.jsonfeeds.JsonFeedListActivity;
import com.ixnorel.android.jsonfeeds.JsonResultActivity;
import com.ixnorel.android.results.ResultsAlpineListActivity;
import com.ixnorel.android.results.ResultsFreestyleListActivity;
import com.ixnorel.android.results.ResultsNordicCombinedListActivity;
import com.ixnorel.android.results.ResultsWorldCupTimingActivity;
import com.ixnorel.android.standings.WorldCupOverAllActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenusTest {

	@Test
	public void resultsAndCalendarsMenusOpenTheirLists() {
		// Class-only form: the row count must equal the number of targets, and row i must start
		// targets[i].
		assertRowsOpen(open(ResultsActivity.class, null), ResultsWorldCupTimingActivity.class,
				ResultsAlpineListActivity.class, ResultsFreestyleListActivity.class,
				ResultsNordicCombinedListActivity.class);
		assertRowsOpen(open(CalendarsActivity.class, null), CalendarAlpineActivity.class,
				CalendarFreestyleActivity.class, CalendarNordicActivity.class);
	}

	@Test
	public void standingsMenuOpensOverallTablesAndDisciplineLists() {
		ListActivity standings = open(StandingsActivity.class, null);
		// Rows 0 and 2 open overall tables directly, while rows 1 and 3 open the discipline list.
		assertEquals(4, standings.getListAdapter().getCount());
		assertFeed(tap(standings, 0), JsonResultActivity.class, standings_mens_wco_url, standings_mens_wco_title);
		assertFeed(tap(standings, 2), JsonResultActivity.class, standings_womens_wco_url, standings_womens_wco_title);
		// The loop visits rows 1 and 3. Each default is the opposite of the expected value, so a
		// missing extra fails: row 1 expects true with default false, and row 3 expects false with
		// default true.
		for (int row = 1; row <= 3; row += 2) {
			Intent disciplines = tap(standings, row);
			assertEquals(WorldCupOverAllActivity.class.getName(), disciplines.getComponent().getClassName());
			assertEquals(row == 1, disciplines.getBooleanExtra("type", row != 1));
		}
	}

	@Test
	public void disciplineListsOpenEachGendersTables() {
		ListActivity men = open(WorldCupOverAllActivity.class, new Intent().putExtra("type", true));
		assertEquals("Men's Overall", men.<TextView>findViewById(R.id.title).getText().toString());
		// Six rows but only five pairs, so the count-taking form checks all six rows and the first
		// five targets; row 5 is the plain "Overall" string.
		assertRowsOpen(men, 6, JsonResultActivity.class, standings_mens_combined_url, standings_mens_combined_title,
				standings_mens_downhill_url, standings_mens_downhill_title,
				standings_mens_giant_slalom_url, standings_mens_giant_slalom_title,
				standings_mens_slalom_url, standings_mens_slalom_title,
				standings_mens_superg_url, standings_mens_superg_title);
		assertEquals("Overall", men.getListAdapter().getItem(5));
		// tap returns null when the click started no activity.
		assertNull(tap(men, 5));
		ListActivity women = open(WorldCupOverAllActivity.class, new Intent().putExtra("type", false));
		assertEquals("Women's Overall", women.<TextView>findViewById(R.id.title).getText().toString());
		// The women's list instead ends with the women's overall table, so six pairs cover its six
		// rows.
		assertRowsOpen(women, JsonResultActivity.class, standings_womens_combined_url, standings_womens_combined_title,
				standings_womens_downhill_url, standings_womens_downhill_title,
				standings_womens_giant_slalom_url, standings_womens_giant_slalom_title,
				standings_womens_slalom_url, standings_womens_slalom_title,
				standings_womens_superg_url, standings_womens_superg_title,
				standings_womens_wco_url, standings_womens_wco_title);
	}

	@Test
	public void seriesListsOpenTheirRaceLists() {
		assertRowsOpen(open(ResultsAlpineListActivity.class, null), JsonFeedListActivity.class,
				alpine_fis_world_cup_url, alpine_fis_world_cup_title, alpine_noram_url, alpine_noram_title,
				alpine_european_url, alpine_european_title,
				alpine_fis_world_ski_championships_url, alpine_fis_world_ski_championships_title);
		assertRowsOpen(open(ResultsFreestyleListActivity.class, null), JsonFeedListActivity.class,
				freestyle_world_cup_url, freestyle_world_cup_title,
				freestyle_world_ski_championships_url, freestyle_world_ski_championships_title,
				freestyle_noram_url, freestyle_noram_title, freestyle_european_url, freestyle_european_title);
		assertRowsOpen(open(ResultsNordicCombinedListActivity.class, null), JsonFeedListActivity.class,
				nordic_world_cup_url, nordic_world_cup_title,
				nordic_world_ski_championships_url, nordic_world_ski_championships_title);
	}

	@Test
	public void calendarListsOpenTheirCalendars() {
		assertRowsOpen(open(CalendarAlpineActivity.class, null), JsonCalendarActivity.class,
				alpine_cal_european_url, alpine_cal_european_title, alpine_cal_fis_jr_url, alpine_cal_fis_jr_title,
				alpine_cal_fis_world_url, alpine_cal_fis_world_title, alpine_cal_noram_url, alpine_cal_noram_title,
				alpine_cal_youth_url, alpine_cal_youth_title);
		assertRowsOpen(open(CalendarFreestyleActivity.class, null), JsonCalendarActivity.class,
				freestyle_cal_european_url, freestyle_cal_european_title, freestyle_cal_noram_url, freestyle_cal_noram_title,
				freestyle_cal_world_url, freestyle_cal_world_title, freestyle_cal_world_ski_url, freestyle_cal_world_ski_title);
		assertRowsOpen(open(CalendarNordicActivity.class, null), JsonCalendarActivity.class,
				nordic_cal_fis_jr_url, nordic_cal_fis_jr_title, nordic_cal_world_url, nordic_cal_world_title,
				nordic_cal_youth_url, nordic_cal_youth_title);
	}

	@Test
	public void linksListsFiveNamedLinksThatOpen() {
		ListActivity links = open(LinksActivity.class, null);
		String[] names = links.getResources().getStringArray(R.array.linkNames);
		String[] urls = links.getResources().getStringArray(R.array.linkUrls);
		assertEquals(5, links.getListAdapter().getCount());
		// Names and URLs are matched to rows by index, so the two string arrays must list the
		// links in the same order.
		for (int i = 0; i < 5; i++) {
			View row = links.getListAdapter().getView(i, null, links.getListView());
			assertEquals(names[i], ((TextView) row.findViewById(R.id.linkName)).getText().toString());
			assertNotNull(((ImageView) row.findViewById(R.id.linkIcon)).getDrawable());
			HomeTest.assertView(tap(links, i), urls[i]);
		}
	}

	/**
	 * setup takes the activity through create, start and resume; with a null intent Robolectric
	 * supplies a default one.
	 */
	static <T extends ListActivity> T open(Class<T> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static Intent tap(ListActivity screen, int row) {
		// getNextStartedActivity removes the intent it returns, so each tap sees only its own
		// start, or null when nothing started.
		shadowOf(screen.getListView()).performItemClick(row);
		return shadowOf(screen).getNextStartedActivity();
	}

	private static void assertRowsOpen(ListActivity screen, Class<?>... targets) {
		assertEquals(targets.length, screen.getListAdapter().getCount());
		for (int row = 0; row < targets.length; row++) {
			assertEquals(targets[row].getName(), tap(screen, row).getComponent().getClassName());
		}
	}

	/** Each row opens target with the url and title of the next pair of string ids. */
	private static void assertRowsOpen(ListActivity screen, Class<?> target, int... urlsAndTitles) {
		// Half the id count is the row count: ten ids mean five rows, and with eleven the last id
		// goes unused.
		assertRowsOpen(screen, urlsAndTitles.length / 2, target, urlsAndTitles);
	}

	/** The screen lists that many rows, and its first rows open target as above. */
	private static void assertRowsOpen(ListActivity screen, int rows, Class<?> target, int... urlsAndTitles) {
		assertEquals(rows, screen.getListAdapter().getCount());
		// Pair i sits at indexes 2i and 2i+1 of urlsAndTitles.
		for (int row = 0; row < urlsAndTitles.length / 2; row++) {
			assertFeed(tap(screen, row), target, urlsAndTitles[2 * row], urlsAndTitles[2 * row + 1]);
		}
	}

	private static void assertFeed(Intent intent, Class<?> target, int url, int title) {
		assertEquals(target.getName(), intent.getComponent().getClassName());
		// Extras are compared with the app's string resources, so the tests follow the resource
		// text and hold no literal URLs.
		assertEquals(string(url), intent.getStringExtra("url"));
		assertEquals(string(title), intent.getStringExtra("title"));
	}

	static String string(int id) {
		// Resolves against the application Robolectric set up for the running test.
		return RuntimeEnvironment.getApplication().getString(id);
	}
}
