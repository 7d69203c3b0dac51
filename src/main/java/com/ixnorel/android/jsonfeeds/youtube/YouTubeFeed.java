package com.ixnorel.android.jsonfeeds.youtube;

/**
 * A feed item representing a piece of content.
 */
public class YouTubeFeed
{
    /**
     * The item's title
     */
    public String title;

    /**
     * The item's description
     */
    public String description;

    /**
     * The item's URL
     */
    public String url;

    /**
     * The item's thumb URL
     */
    public String thumbUrl;

    /**
     * The item's date
     */
    public String date;

    /**
     * The item's rating
     */
    public float rating;

    /**
     * The item's view count
     */
    public int viewCount;
}
