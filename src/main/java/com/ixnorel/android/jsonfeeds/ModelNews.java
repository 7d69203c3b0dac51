package com.ixnorel.android.jsonfeeds;

import android.graphics.Bitmap;

/**
 * A feed item representing a piece of content.
 */
public class ModelNews
{
    /**
     * The item's title
     */
    public String title;

    /**
     * The item's date
     */
    public String date;

    /**
     * The URL
     */
    public String url;

    /**
     * The description
     */
    public String description;

    /**
     * The link
     */
    public String link;

    /**
     * The image
     */
    public Bitmap img;
}
