/*
 * Loads bitmaps by URL on background threads and keeps them in an in-memory map, falling back to a
 * bundled default image. fetchDrawableOnThread creates a Handler on the calling thread and starts
 * a thread that runs fetchDrawable. That thread posts the bitmap back through the Handler, so the
 * ImageView is updated on the caller's thread. The shared map holds both the downloaded bitmaps
 * and the default, and both threads use it.
 */
package com.ixnorel.android.jsonfeeds;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ImageView;

import com.ixnorel.android.R;
import com.ixnorel.android.utils.NetworkUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class DrawableManager {

	/**
	 * Map key for the fallback bitmap that the constructor loads.
	 */
	private static final String DEFAULT_IMAGE = "default";
	
	private final Map<String, Bitmap> drawableMap;
    
	public DrawableManager(Resources resources) {
        // The default image is stored under the "default" key, so that key cannot also be used as
        // an image URL.
        // Synchronized, since the download threads add to it while the UI thread reads it.
        drawableMap = Collections.synchronizedMap(new HashMap<String, Bitmap>());
        
        Bitmap defaultImage = BitmapFactory.decodeResource(resources, R.drawable.ic_sr_icon);
        drawableMap.put(DEFAULT_IMAGE, defaultImage);
    }

    /**
     * Returns the cached bitmap, or else downloads one. Only successful downloads are cached, so a
     * URL that gave null or threw is fetched again on the next call, and each such call returns
     * the default image.
     */
    private Bitmap fetchDrawable(final String urlString, BitmapFactory.Options options) {
    	Bitmap drawable;
        if (drawableMap.containsKey(urlString)) {
            drawable = drawableMap.get(urlString);
        } else {
	         try {
	        	 drawable = NetworkUtils.getRemoteImage(urlString, options);
	        	 if (drawable == null) {
	        		 drawable = drawableMap.get(DEFAULT_IMAGE);
	        	 } else {
	        		 drawableMap.put(urlString, drawable);
	        	 }
	         } catch (Exception e) {
	             Log.e(this.getClass().getSimpleName(), "fetchDrawable failed", e);
	             drawable = drawableMap.get(DEFAULT_IMAGE);
	         }
        }
        return drawable;
    }

	public void fetchDrawableOnThread(final String urlString, final ImageView imageView) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// A sample size of 1 or less makes BitmapFactory decode at full size.
		options.inSampleSize = 0;
		fetchDrawableOnThread(urlString, imageView, options);
	}
	
	public void fetchDrawableOnThread(final String urlString, final ImageView imageView, final BitmapFactory.Options options) {
	    // On a cache hit the bitmap is shown at once, but the thread below still runs and posts
	    // the same cached bitmap again.
	    if (drawableMap.containsKey(urlString)) {
	        imageView.setImageBitmap(drawableMap.get(urlString));
	    }
	
	    // The no-argument Handler binds to the calling thread's Looper. This method must therefore
	    // be called from a thread that has one, normally the UI thread, so that handleMessage runs
	    // there and can touch the view.
	    final Handler handler = new Handler() {
	
	        @Override
	        public void handleMessage(Message message) {
	            imageView.setImageBitmap((Bitmap) message.obj);
	        }
	    };
	
	    Thread thread = new Thread() {
	
	        @Override
	        public void run() {
	            //TODO : set imageView to a "pending" image
	            Bitmap drawable = fetchDrawable(urlString, options);
	            // The message's what is 1 and its obj carries the bitmap, which handleMessage
	            // casts back.
	            Message message = handler.obtainMessage(1, drawable);
	            handler.sendMessage(message);
	        }
	    };
	    thread.start();
	}
}
