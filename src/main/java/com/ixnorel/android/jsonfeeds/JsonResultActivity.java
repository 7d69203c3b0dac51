/*
 * Shows one result sheet as a table. onCreate reads the "url" and "title" extras, titles the
 * screen and starts a FetchResultTask. That task's onPostExecute calls loadResultTable on the UI
 * thread with the parsed items, or replaces the content view when there are none. loadResultTable
 * builds a bold header row and one row per item, then shows the scroll view and removes the
 * progress bar. The three view fields are looked up in onCreate and read by loadResultTable, so
 * that method has to run after onCreate.
 */
package com.ixnorel.android.jsonfeeds;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.ixnorel.android.AbstractTitleWindowActivity;
import com.ixnorel.android.R;

public class JsonResultActivity extends AbstractTitleWindowActivity {

	private FetchResultTask fetchResultTask;
	
	private ProgressBar progressBar;
	
	private ScrollView scrollView;
	
	private LinearLayout layout;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    
	    // This must precede the findViewById calls below, which look up views in this layout. The
	    // launching intent must carry extras, because getExtras is dereferenced without a check.
	    setContentView(R.layout.result_table);
	    
	    Intent intent = getIntent();
	    Bundle extras = intent.getExtras();
	    String jsonUrl = extras.getString("url");
	    String activityTitle = extras.getString("title");
	    
	    title.setText(activityTitle);
	    
	    progressBar = (ProgressBar) findViewById(R.id.resultsProgressBar);
	    scrollView = (ScrollView) findViewById(R.id.resultsScrollTable);
	    layout = (LinearLayout) findViewById(R.id.resultsTableLayout);
	    
	    // context is set before execute because onPostExecute calls back into this activity. The
	    // spinner drawable set after execute still applies first, since onPostExecute runs later
	    // on this same UI thread.
	    fetchResultTask = new FetchResultTask();
	    fetchResultTask.context = this;
	    fetchResultTask.execute(jsonUrl);
	    		
	    progressBar.setIndeterminateDrawable(getResources().getDrawable(R.drawable.snowflake));
	}

	/**
	 * Expects a non-empty items array, and FetchResultTask calls it only then. The columns are
	 * rank, name, nation and total time, in the same order as the header cells.
	 */
	protected void loadResultTable(ModelResult feed) {
	    TableLayout table = (TableLayout) findViewById(R.id.resultTable);
	    table.setStretchAllColumns(true); 
	    table.setShrinkAllColumns(true);
	    
	    // Create a header
	    TableRow row = new TableRow(this);
	    // The header takes id 0 and each data row takes i+1, so a sheet of 3 items gives ids 0 to
	    // 3.
	    row.setId(0);
	    row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	    
    	TextView rankView = new TextView(this);
	    rankView.setText(getString(R.string.result_header_rank));
	    rankView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
	    row.addView(rankView);
	    
	    TextView nameView = new TextView(this);
	    nameView.setText(getString(R.string.result_header_name));
	    nameView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
	    row.addView(nameView);
	    
	    TextView nationView = new TextView(this);
	    nationView.setText(getString(R.string.result_header_nation));
	    nationView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
	    row.addView(nationView);
	    
	    TextView totalView = new TextView(this);
	    totalView.setText(getString(R.string.result_header_time));
	    totalView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
	    row.addView(totalView);
	    
	    table.addView(row, new TableLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	    
	    for (int i = 0; i < feed.items.length; i++) {
	    	row = new TableRow(this);
	    	row.setId(i+1);
	    	row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	    	
	    	// Only even indices are shaded, so the 1st, 3rd and 5th data rows get the light
	    	// background and the header never does.
	    	if (i % 2 ==0) {
	    		row.setBackgroundColor(getResources().getColor(R.color.ltrBlue));
	    	}
	    	
	    	rankView = new TextView(this);
	    	rankView.setText(feed.items[i].rank);
	    	// The minimum width is in pixels. Rank, nation and total get 80, while name has no
	    	// minimum.
	    	rankView.setMinWidth(80);
		    row.addView(rankView);
		    
		    nameView = new TextView(this);
		    nameView.setText(feed.items[i].name);
		    row.addView(nameView);
		    
		    nationView = new TextView(this);
		    nationView.setText(feed.items[i].nation);
		    nationView.setMinWidth(80);
		    row.addView(nationView);
		    
		    totalView = new TextView(this);
		    totalView.setText(feed.items[i].total);
		    totalView.setMinWidth(80);
		    row.addView(totalView);
		    
		    table.addView(row, new TableLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	    }
	    
	    table.refreshDrawableState();
	    // Once the table is filled, the container background is removed and the scroll view is
	    // shown. The progress bar is set to GONE, so it also leaves the layout rather than only
	    // being hidden.
	    layout.setBackgroundDrawable(null);
	    
		scrollView.setVisibility(View.VISIBLE);
	    progressBar.setVisibility(View.GONE);
	}
}
