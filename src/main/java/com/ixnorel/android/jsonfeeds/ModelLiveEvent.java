/*
 * Plain holder for one live event: its date, name and link.
 */
package com.ixnorel.android.jsonfeeds;

public class ModelLiveEvent
{
    public String date;
    public String name;
    public String url;
}
