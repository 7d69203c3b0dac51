package com.ixnorel.android.jsonfeeds;

/**
 * A feed item representing a piece of content.
 */
public class ModelFeed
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
}
