/*
 * Plain holder for one result row: name, nation, rank and total.
 */
package com.ixnorel.android.jsonfeeds;

public class JsonResultItem
{
    public String name;
    public String nation;
    public String rank;
    public String total;
}
