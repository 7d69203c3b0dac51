/*
 * Holds one result sheet: its title, date and array of rows.
 */
package com.ixnorel.android.jsonfeeds;

public class ModelResult
{
    public String title;
    public String date;
    public JsonResultItem[] items;
}
