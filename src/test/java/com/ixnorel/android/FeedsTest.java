/*
 * Drives the feed screens end to end against a loopback HttpServer that serves bodies from the
 * shared FEEDS map keyed by URL path. The JVM proxy properties send the app's absolute http URLs
 * to that server, so the app's own fetching runs unchanged. Before each test FEEDS is emptied and
 * AsyncTask background work is set to run on the calling thread. Each test registers its bodies
 * with serve before opening the screen that fetches them, then checks rows, thumbnails, result
 * tables and the intents that taps start, reusing open, tap and string from MenusTest and
 * assertView from HomeTest.
 */
package com.ixnorel.android;

import static com.ixnorel.android.MenusTest.open;
import static com.ixnorel.android.MenusTest.string;
import static com.ixnorel.android.MenusTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.ixnorel.android.calendars.CalendarAlpineActivity;
import com.ixnorel.android.jsonfeeds.JsonFeedListActivity;
import com.ixnorel.android.jsonfeeds.JsonResultActivity;
import com.ixnorel.android.results.ResultsAlpineListActivity;
import com.ixnorel.android.results.ResultsWorldCupTimingActivity;
import com.ixnorel.android.standings.WorldCupOverAllActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Feed screens against documents that an in-test server serves; the app reaches it as its HTTP
 * proxy, so the feed URLs stay as the app names them.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedsTest {

	/**
	 * Written by the test thread and read by the server's thread, hence a concurrent map; a path
	 * with no entry is answered with 404.
	 */
	private static final Map<String, byte[]> FEEDS = new ConcurrentHashMap<String, byte[]>();
	private static HttpServer server;

	/**
	 * One race with two ranked entries, shared by the table tests; replace() variants swap a name
	 * or rename one entry's "total" key to "time".
	 */
	private static final String RACE = "{\"title\":\"Levi SL\",\"date\":\"17 Nov\",\"items\":["
			+ "{\"rank\":\"1\",\"name\":\"Berger\",\"nation\":\"AUT\",\"total\":\"1:46.24\"},"
			+ "{\"rank\":\"2\",\"name\":\"Lund\",\"nation\":\"NOR\",\"total\":\"1:46.53\"}]}";

	@BeforeClass
	public static void startServer() throws Exception {
		// Port 0 lets the system pick a free port, and backlog 0 takes the default.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			byte[] body = FEEDS.get(exchange.getRequestURI().getPath());
			// A length of -1 sends no body, which suits the 404; a 200 declares the exact byte
			// count before the body is written.
			exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
			if (body != null) {
				exchange.getResponseBody().write(body);
			}
			// Closing the exchange ends the response so the client's read reaches end of stream.
			exchange.close();
		});
		server.start();
		// With these set, plain http requests to any host go to this server carrying the absolute
		// URL, and getPath above reduces it to the path that serve stored.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	@AfterClass
	public static void stopServer() {
		// Cleared so later test classes in the same JVM connect directly again.
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		server.stop(0);
	}

	@Before
	public void runTasksInline() {
		// Bodies served by an earlier test must not answer this one.
		FEEDS.clear();
		// Runs AsyncTask background work on the calling thread instead of a pool, so a fetch does
		// not race the assertions.
		ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
	}

	@Test
	public void newsListsItemsWithThumbnailsAndOpensTheirLinks() throws Exception {
		// The first item's img is served, and the second's missing.png has no entry, so it gets a
		// 404.
		serve("http://www.ixnorel.com/img/a.png", png(6, 4));
		serve(string(R.string.news_feed_url), "["
				+ "{\"title\":\"First\",\"desc\":\"One\",\"date\":\"1 Dec\",\"link\":\"http://www.ixnorel.com/n/1\",\"img\":\"http://www.ixnorel.com/img/a.png\"},"
				+ "{\"title\":\"Second\",\"desc\":\"Two\",\"date\":\"2 Dec\",\"link\":\"http://www.ixnorel.com/n/2\",\"img\":\"http://www.ixnorel.com/img/missing.png\"}]");
		ListActivity news = open(NewsActivity.class, null);
		assertEquals(2, news.getListView().getAdapter().getCount());
		View first = row(news, 0);
		assertTexts(first, "First", "1 Dec", "One");
		assertTexts(row(news, 1), "Second", "2 Dec", "Two");
		// The served thumbnail shows; one that cannot be fetched falls back to the default image.
		assertEquals(6, thumbnail(first, R.id.news_thumbnail).getWidth());
		// The default drawable is wider than 6 pixels, which tells it apart from the served 6x4
		// PNG.
		assertTrue(thumbnail(row(news, 1), R.id.news_thumbnail).getWidth() > 6);
		HomeTest.assertView(tap(news, 1), "http://www.ixnorel.com/n/2");
	}

	@Test
	public void videosListEntriesAndOpenThem() throws Exception {
		// Two entries in the nested GData layout: the second has empty content and no rating or
		// media group, which exercises the fallbacks checked below.
		serve("http://gdata.youtube.com/feeds/mobile/videos", "{\"feed\":{\"entry\":["
				+ "{\"title\":{\"$t\":\"Levi\"},\"published\":{\"$t\":\"2013-11-18T09:30:00.000Z\"},"
				+ "\"link\":[{\"href\":\"http://v/1\"}],\"content\":{\"$t\":\"Both runs\"},\"gd$rating\":{\"average\":\"4.5\"},"
				+ "\"media$group\":{\"media$thumbnail\":[{\"url\":\"http://www.ixnorel.com/img/v.png\"}]}},"
				+ "{\"title\":{\"$t\":\"Soelden\"},\"published\":{\"$t\":\"2013-10-24T17:00:00.000Z\"},"
				+ "\"link\":[{\"href\":\"http://v/2\"}],\"content\":{\"$t\":\"\"}}]}}");
		serve("http://www.ixnorel.com/img/v.png", png(5, 3));
		ListActivity videos = open(VideosActivity.class, null);
		assertEquals(2, videos.getListView().getAdapter().getCount());
		View first = row(videos, 0);
		// The published timestamp is shown as weekday, day, month and year:
		// 2013-11-18T09:30:00.000Z becomes "Mon, 18 Nov 2013".
		assertTexts(first, "Levi", "Mon, 18 Nov 2013", "Both runs");
		assertEquals(5, thumbnail(first, R.id.thumbnail).getWidth());
		// Empty content becomes the placeholder text rather than a blank line.
		assertTexts(row(videos, 1), "Soelden", "Thu, 24 Oct 2013", "No description available...");
		HomeTest.assertView(tap(videos, 1), "http://v/2");
	}

	@Test
	public void liveTimingOpensOnlyEventsWithAUrl() {
		serve(string(R.string.world_cup_live_url), "["
				+ "{\"name\":\"Val GS\",\"date\":\"15 Dec\",\"url\":\"http://www.ixnorel.com/live/1\"},"
				+ "{\"name\":\"Val SG\",\"date\":\"21 Dec\",\"url\":\"\"}]");
		ListActivity live = open(ResultsWorldCupTimingActivity.class, null);
		View second = row(live, 1);
		assertEquals("Val SG", ((TextView) second.findViewById(R.id.liveName)).getText().toString());
		assertEquals("21 Dec", ((TextView) second.findViewById(R.id.liveDate)).getText().toString());
		HomeTest.assertView(tap(live, 0), "http://www.ixnorel.com/live/1");
		// Val SG's url is empty, so its row starts nothing and tap returns null.
		assertNull(tap(live, 1));

		// An event without a url ends the list: the events before it stay, and no blank row is left.
		serve(string(R.string.world_cup_live_url), "[{\"name\":\"Val GS\",\"date\":\"15 Dec\",\"url\":\"http://x\"},"
				+ "{\"name\":\"Val SG\",\"date\":\"21 Dec\"},{\"name\":\"Alta Badia\",\"date\":\"22 Dec\",\"url\":\"\"}]");
		// Val GS is kept, Val SG lacks a url and stops the parse, and Alta Badia is never reached,
		// so the count is 1.
		assertEquals(1, open(ResultsWorldCupTimingActivity.class, null).getListView().getAdapter().getCount());
	}

	@Test
	public void aSeriesRowLeadsToTheRaceTable() throws Exception {
		// The series row's intent supplies the URL to serve and is then reused to open
		// JsonFeedListActivity with the same extras, so serve has to follow the tap.
		Intent series = tap(open(ResultsAlpineListActivity.class, null), 0);
		serve(series.getStringExtra("url"), "[{\"title\":\"Levi SL\",\"date\":\"17 Nov\",\"url\":\"http://www.ixnorel.com/r/levi.json\"},"
				+ "{\"title\":\"Gurgl SL\",\"date\":\"24 Nov\",\"url\":\"http://www.ixnorel.com/r/gurgl.json\"}]");
		serve("http://www.ixnorel.com/r/levi.json", RACE);
		ListActivity races = open(JsonFeedListActivity.class, series);
		assertEquals(series.getStringExtra("title"), races.<TextView>findViewById(R.id.title).getText().toString());
		assertEquals("Gurgl SL", ((TextView) row(races, 1).findViewById(R.id.title)).getText().toString());
		// Only levi.json is served; tapping row 0 opens that race's table and gurgl.json is never
		// needed.
		Intent race = tap(races, 0);
		assertEquals("Levi SL", race.getStringExtra("title"));
		// start builds whatever activity the tapped intent names, so the table checked is the one
		// the tap really opens.
		assertTable(start(race), "Berger", "Lund");
	}

	@Test
	public void standingsRowsShowTheirTables() throws Exception {
		// Standings row 2 opens the women's overall table directly, and row 1 of the men's
		// discipline list, opened with type true, is downhill, as MenusTest checks.
		Intent overall = tap(open(StandingsActivity.class, null), 2);
		serve(overall.getStringExtra("url"), RACE);
		assertTable(start(overall), "Berger", "Lund");
		Intent downhill = tap(open(WorldCupOverAllActivity.class, new Intent().putExtra("type", true)), 1);
		// Renaming the second entry shows that the table reflects this served body and not RACE as
		// served earlier.
		serve(downhill.getStringExtra("url"), RACE.replace("Lund", "Odermatt"));
		assertTable(start(downhill), "Berger", "Odermatt");
	}

	@Test
	public void aCalendarRowShowsItsEvents() throws Exception {
		Intent calendar = tap(open(CalendarAlpineActivity.class, null), 2);
		serve(calendar.getStringExtra("url"), "{\"name\":\"WC\",\"events\":["
				+ "{\"cat\":\"WC\",\"date\":\"26 Oct\",\"disc\":\"GS\",\"gender\":\"L\",\"nation\":\"AUT\",\"place\":\"Soelden\"},"
				+ "{\"cat\":\"WC\",\"date\":\"16 Nov\",\"disc\":\"SL\",\"gender\":\"M\",\"nation\":\"FIN\",\"place\":\"Levi\"}]}");
		ListActivity events = (ListActivity) start(calendar);
		assertEquals(calendar.getStringExtra("title"), events.<TextView>findViewById(R.id.title).getText().toString());
		assertEquals(2, events.getListView().getAdapter().getCount());
		View second = row(events, 1);
		assertEquals("SL WC M", ((TextView) second.findViewById(R.id.title)).getText().toString());
		assertEquals("16 Nov", ((TextView) second.findViewById(R.id.date)).getText().toString());
		assertEquals("Levi, FIN", ((TextView) second.findViewById(R.id.place)).getText().toString());
	}

	@Test
	public void emptyOrBrokenFeedsShowTheEmptyLayouts() throws Exception {
		// The news feed gets HTML, which does not parse, and the calendar gets an empty events
		// array; both screens fall back to the emptyList string in android.R.id.empty.
		String empty = string(R.string.emptyList);
		serve(string(R.string.news_feed_url), "<html>down</html>");
		assertEquals(empty, open(NewsActivity.class, null).<TextView>findViewById(android.R.id.empty).getText().toString());
		Intent calendar = tap(open(CalendarAlpineActivity.class, null), 0);
		serve(calendar.getStringExtra("url"), "{\"name\":\"WC\",\"events\":[]}");
		assertEquals(empty, start(calendar).<TextView>findViewById(android.R.id.empty).getText().toString());

		// A table whose feed is no JSON, or has one broken entry, shows the error text instead.
		Intent table = new Intent(RuntimeEnvironment.getApplication(), JsonResultActivity.class)
				.putExtra("url", "http://www.ixnorel.com/r/broken.json").putExtra("title", "Broken");
		// The two feeds are text that is no JSON, and RACE with the second entry's "total" renamed
		// to "time", so that entry lacks the field.
		for (String feed : new String[] {"not json", RACE.replace("\"total\":\"1:46.53\"", "\"time\":\"1:46.53\"")}) {
			serve(table.getStringExtra("url"), feed);
			Activity broken = start(table);
			// No result table was built, and the content root's first child holds the error text
			// instead.
			assertNull(broken.findViewById(R.id.resultTable));
			assertEquals(string(R.string.errorMsg),
					((TextView) broken.<ViewGroup>findViewById(android.R.id.content).getChildAt(0)).getText().toString());
		}
	}

	@Test
	public void aRaceListKeepsTheRacesBeforeABrokenEntry() {
		// The middle race has no url, so the list stops there: of three served entries only Levi
		// SL stays, which gives a count of 1.
		Intent series = tap(open(ResultsAlpineListActivity.class, null), 1);
		serve(series.getStringExtra("url"), "[{\"title\":\"Levi SL\",\"date\":\"17 Nov\",\"url\":\"http://www.ixnorel.com/r/levi.json\"},"
				+ "{\"title\":\"No url\",\"date\":\"24 Nov\"},{\"title\":\"After\",\"date\":\"1 Dec\",\"url\":\"http://x\"}]");
		ListActivity races = open(JsonFeedListActivity.class, series);
		assertEquals(1, races.getListView().getAdapter().getCount());
		assertEquals("Levi SL", ((TextView) row(races, 0).findViewById(R.id.title)).getText().toString());
	}

	private static void serve(String url, String body) {
		serve(url, body.getBytes(StandardCharsets.UTF_8));
	}

	private static void serve(String url, byte[] body) {
		FEEDS.put(URI.create(url).getPath(), body);
	}

	/**
	 * Encodes a blank ARGB_8888 bitmap of that size as PNG bytes; the thumbnail checks tell images
	 * apart by width.
	 */
	private static byte[] png(int width, int height) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		return out.toByteArray();
	}

	private static Activity start(Intent intent) throws ClassNotFoundException {
		// The intent names its target only by class name, so the class is loaded and checked to be
		// an Activity before Robolectric builds it with the intent.
		Class<?> screen = Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
	}

	private static View row(ListActivity screen, int position) {
		// Asks the adapter for a fresh row with no recycled view, independent of what the ListView
		// has laid out.
		return screen.getListView().getAdapter().getView(position, null, screen.getListView());
	}

	private static void assertTexts(View row, String title, String date, String description) {
		assertEquals(title, ((TextView) row.findViewById(R.id.title)).getText().toString());
		assertEquals(date, ((TextView) row.findViewById(R.id.date)).getText().toString());
		assertEquals(description, ((TextView) row.findViewById(R.id.description)).getText().toString());
	}

	/** Waits for the image that DrawableManager sets from its own thread. */
	private static Bitmap thumbnail(View row, int id) throws InterruptedException {
		ImageView image = (ImageView) row.findViewById(id);
		// Polls for up to ten seconds, idling the main looper every 20 ms so work posted to the
		// main thread runs; if no drawable arrives, the cast below fails on null.
		long end = System.currentTimeMillis() + 10000;
		while (image.getDrawable() == null && System.currentTimeMillis() < end) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return ((BitmapDrawable) image.getDrawable()).getBitmap();
	}

	private static void assertTable(Activity screen, String... names) {
		TableLayout table = (TableLayout) screen.findViewById(R.id.resultTable);
		assertEquals(View.VISIBLE, screen.findViewById(R.id.resultsScrollTable).getVisibility());
		assertEquals(View.GONE, screen.findViewById(R.id.resultsProgressBar).getVisibility());
		// One header row plus one row per name, with "Name" in the header's second cell.
		assertEquals(1 + names.length, table.getChildCount());
		assertEquals("Name", ((TextView) ((TableRow) table.getChildAt(0)).getChildAt(1)).getText().toString());
		for (int i = 0; i < names.length; i++) {
			TableRow row = (TableRow) table.getChildAt(i + 1);
			// The first cell counts ranks from 1, matching the "rank" values in RACE.
			assertEquals(String.valueOf(i + 1), ((TextView) row.getChildAt(0)).getText().toString());
			assertEquals(names[i], ((TextView) row.getChildAt(1)).getText().toString());
		}
	}
}
