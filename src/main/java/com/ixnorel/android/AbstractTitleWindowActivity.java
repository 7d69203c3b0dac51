package com.ixnorel.android;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base for plain screens. It sets up the custom title bar and fills the protected title field, so
 * subclasses may call title.setText only after super.onCreate.
 */
public class AbstractTitleWindowActivity extends Activity {

	private ImageView icon;
	protected TextView title;
	 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The window feature must be requested before any content view is set, or the framework
		// throws.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.main);
		//update custom title
	    getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.titlebar);
	    title = (TextView) findViewById(R.id.title);
	    icon = (ImageView) findViewById(R.id.titlebarIcon);	 
	    
	    //add this to the app logo capability to return to the home activity
		 icon.setOnClickListener(new View.OnClickListener() {
			 
			public void onClick(View v) {
				Intent launchNewIntent = new Intent(getApplicationContext(),IxnoRel.class);
		    	// CLEAR_TOP finishes the screens above an existing IxnoRel instead of stacking
		    	// another copy of it.
		    	launchNewIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		        startActivity(launchNewIntent);
			}
		});
	}
	@Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
