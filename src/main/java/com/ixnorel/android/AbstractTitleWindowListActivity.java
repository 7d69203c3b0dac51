/*
 * Base list screen extended by the menu and feed screens. onCreate swaps in a custom title bar and
 * exposes its title TextView to subclasses. It makes the title-bar icon return to the IxnoRel home
 * screen and gives the feed layout's progress bar a snowflake drawable. Subclasses must call
 * super.onCreate first so that title is set before they change its text.
 */
package com.ixnorel.android;

import android.app.ListActivity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class AbstractTitleWindowListActivity extends ListActivity {

	private ImageView icon;
	protected TextView title;
	 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// requestWindowFeature has to run before setContentView, because the framework rejects
		// feature requests once content has been added.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.feed);
		//update custom title
	    getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.titlebar);
	    title = (TextView) findViewById(R.id.title);
	    icon = (ImageView) findViewById(R.id.titlebarIcon ); 
	    
 icon.setOnClickListener(new View.OnClickListener() {
			 
			public void onClick(View v) {
				Intent launchNewIntent = new Intent(getApplicationContext(),IxnoRel.class);
		    	launchNewIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		        startActivity(launchNewIntent);
			}
		});
	    
		//Setting indeterminate progress drawable
		ProgressBar pb = (ProgressBar) findViewById(R.id.resultsProgressBar);
		pb.setIndeterminateDrawable(getResources().getDrawable(R.drawable.snowflake));
	}
	@Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
